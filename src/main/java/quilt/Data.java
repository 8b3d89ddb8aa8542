/*
 * Holds the mod's status state on both sides. On the server, Player.Status reads and writes the
 * three status values and their counters in each player's persistent tag, reached by casting the
 * player to IStatus, and gates every write on the world config. World keeps that config in a
 * saved-data object under the key realsurvivor, and each of its seven config setters sends the
 * whole config to every player in the world. The Client classes keep plain static copies, which
 * client code such as the overlay reads through getisCheck and getxCheck.
 */
package quilt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import quilt.status.IStatus;

public class Data {
    @Environment(EnvType.SERVER)
    public static class Server {
        /**
         * Serves here as the enclosing scope for Status. The static methods do not use its IStatus
         * implementation; they cast the player instead.
         */
        public static abstract class Player implements IStatus{
            /**
             * Every method casts the class_3222 to IStatus to reach its persistent tag, so the
             * player object must implement IStatus or the cast throws ClassCastException.
             */
            public static class Status {
                public static void setEnergy(class_3222 player,int Energy) {
                    // A write happens only when both the world switch xCheck and this status's own
                    // sEnergy flag are true. For example, with xCheck true and sEnergy false,
                    // setEnergy(player, 15) leaves the stored Energy and the client copy
                    // unchanged.
                    if(World.getxCheck(player.method_14220()) && World.getsEnergy(player.method_14220())) {
                        ((IStatus) player).getPersistenData().method_10569("Energy", class_3532.method_15340(Energy,0,20));
                    // The value sent to the client goes through the same method_15340 call with 0
                    // and 20 as the stored one, so client and server see the same number.
                    Network.sendToClient(new Network.Client.setStatus("Energy",class_3532.method_15340(Energy,0,20)),player);}
                }

                /**
                 * Reads straight from the tag with no world check, so a value stored earlier is
                 * still returned after its status is disabled.
                 */
                public static int getEnergy(class_3222 player) {
                    return ((IStatus) player).getPersistenData().method_10550("Energy");
                }

                /**
                 * Same gate and sync as setEnergy, keyed on sExcretion and the tag key Excretion.
                 */
                public static void setExcretion(class_3222 player,int Excretion) {
                    if(World.getxCheck(player.method_14220()) && World.getsExcretion(player.method_14220())) {
                        ((IStatus) player).getPersistenData().method_10569("Excretion",class_3532.method_15340(Excretion,0,20));
                    Network.sendToClient(new Network.Client.setStatus("Excretion",class_3532.method_15340(Excretion,0,20)),player);}
                }

                public static int getExcretion(class_3222 player) {
                    return ((IStatus) player).getPersistenData().method_10550("Excretion");
                }

                /**
                 * Same as setEnergy, using sDirty and the key Dirty.
                 */
                public static void setDirty(class_3222 player,int Dirty) {
                    if(World.getxCheck(player.method_14220()) && World.getsDirty(player.method_14220())) {
                        ((IStatus) player).getPersistenData().method_10569("Dirty",class_3532.method_15340(Dirty,0,20));
                    Network.sendToClient(new Network.Client.setStatus("Dirty",class_3532.method_15340(Dirty,0,20)),player);}
                }

                public static int getDirty(class_3222 player) {
                    return ((IStatus) player).getPersistenData().method_10550("Dirty");
                }

                public static int gettEnergy(class_3222 player) {
                    return ((IStatus) player).getPersistenData().method_10550("tEnergy");
                }

                /**
                 * The t-prefixed keys are counters kept apart from the status values. Unlike the
                 * value setters, they are written as given, with no 0 to 20 bound and no message
                 * to the client.
                 */
                public static void settEnergy(class_3222 player,int tEnergy) {
                    // A disabled status leaves its counter untouched.
                    if(World.getxCheck(player.method_14220()) && World.getsEnergy(player.method_14220())) {
                        ((IStatus) player).getPersistenData().method_10569("tEnergy",tEnergy);}
                }

                public static int gettExcretion(class_3222 player) {
                    return ((IStatus) player).getPersistenData().method_10550("tExcretion");
                }

                /**
                 * Excretion counter, gated on xCheck and sExcretion.
                 */
                public static void settExcretion(class_3222 player,int tExcretion) {
                    if(World.getxCheck(player.method_14220()) && World.getsExcretion(player.method_14220())) {
                        ((IStatus) player).getPersistenData().method_10569("tExcretion",tExcretion);}
                }
                public static int gettDirty(class_3222 player) {
                    return ((IStatus) player).getPersistenData().method_10550("tDirty");
                }

                /**
                 * Dirty counter, gated on xCheck and sDirty.
                 */
                public static void settDirty(class_3222 player,int tDirty) {
                    if(World.getxCheck(player.method_14220()) && World.getsDirty(player.method_14220())) {
                        ((IStatus) player).getPersistenData().method_10569("tDirty",tDirty);}
                }

            }
        }

        //ワールドに適応される変数等の関数
        public static class World extends class_18 {
            /**
             * These flags are static, so every World instance shares them, and method_75 does not
             * write them to the saved tag.
             */
            public static boolean cancelEnergy = false;
            public static boolean cancelExcretion = false;
            public static boolean cancelDirty = false;
            public static boolean cancelEndEnergy = false;
            public static boolean cancelEndExcretion = false;
            public static boolean cancelEndDirty = false;
            /**
             * Per-world config tag. The keys xEnergy, xExcretion, xDirty, sEnergy, sExcretion,
             * sDirty, xCheck and isFirst all live in this one compound.
             */
            private class_2487 data = new class_2487();

            /**
             * Every static getter and setter goes through this lookup on the world's storage under
             * the name realsurvivor. It passes createFromNbt, which builds the state from a stored
             * tag, and the no-argument constructor.
             */
            public static World forWorld(class_3218 world) {
                return world.method_17983().method_17924(World::createFromNbt, World::new, "realsurvivor");
            }

            public static World createFromNbt(class_2487 nbt) {
                World state = new World();
                // The config is read from a nested compound under realsurvivor, the same key
                // method_75 writes, so the two keys must stay identical for a saved config to be
                // read back.
                state.data = nbt.method_10562("realsurvivor");
                return state;
            }

            /**
             * Serialises by nesting data under realsurvivor in the given compound and returning
             * that compound.
             */
            @Override
            public class_2487 method_75(class_2487 compound) {
                compound.method_10566("realsurvivor", data);
                return compound;
            }

            /**
             * Returns the field itself, so changes made through it go into the tag that method_75
             * writes.
             */
            public class_2487 getData() {
                return data;
            }

            public void setData(class_2487 data) {
                this.data = data;
            }

            /**
             * Each config setter follows three steps: write the key, call method_80 on the state,
             * then send callConfig to each player in world.method_18456(). callConfig takes seven
             * values in a fixed order (xCheck, xEnergy, xExcretion, xDirty, sEnergy, sExcretion,
             * sDirty). The changed value is passed directly and the rest are re-read.
             */
            public static void setxEnergy(class_3218 world, int xEnergy) {
                // Math.max and Math.min keep the interval within 60 to 5000: 30 becomes 60, 9000
                // becomes 5000, and 300 stays 300.
                forWorld(world).getData().method_10569("xEnergy", Math.max(60, Math.min(5000, xEnergy)));
                forWorld(world).method_80();
                for (class_3222 player : world.method_18456()) {
                    // The bound is repeated here instead of re-reading xEnergy, so the value sent
                    // matches the one stored.
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),Math.max(60, Math.min(5000, xEnergy)),getxExcretion(world),getxDirty(world),getsEnergy(world),getsExcretion(world),getsDirty(world)), player);
                }
            }

            /**
             * Same flow as setxEnergy; the new value takes the third callConfig slot.
             */
            public static void setxExcretion(class_3218 world, int xExcretion) {
                forWorld(world).getData().method_10569("xExcretion", Math.max(60, Math.min(5000, xExcretion)));
                forWorld(world).method_80();
                for (class_3222 player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),Math.max(60, Math.min(5000, xExcretion)),getxDirty(world),getsEnergy(world),getsExcretion(world),getsDirty(world)), player);

                }
            }

            /**
             * Same flow; the new value takes the fourth slot.
             */
            public static void setxDirty(class_3218 world, int xDirty) {
                forWorld(world).getData().method_10569("xDirty", Math.max(60, Math.min(5000, xDirty)));
                forWorld(world).method_80();
                for (class_3222 player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),getxExcretion(world),Math.max(60, Math.min(5000, xDirty)),getsEnergy(world),getsExcretion(world),getsDirty(world)), player);

                }
            }

            /**
             * Boolean switches are stored as given; the new sEnergy takes the fifth callConfig
             * slot.
             */
            public static void setsEnergy(class_3218 world, boolean sEnergy) {
                forWorld(world).getData().method_10556("sEnergy", sEnergy);
                forWorld(world).method_80();
                for (class_3222 player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),getxExcretion(world),getxDirty(world),sEnergy,getsExcretion(world),getsDirty(world)), player);

                }
            }

            public static void setsExcretion(class_3218 world, boolean sExcretion) {
                forWorld(world).getData().method_10556("sExcretion", sExcretion);
                forWorld(world).method_80();
                for (class_3222 player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),getxExcretion(world),getxDirty(world),getsEnergy(world),sExcretion,getsDirty(world)), player);

                }
            }

            public static void setsDirty(class_3218 world, boolean sDirty) {
                forWorld(world).getData().method_10556("sDirty", sDirty);
                forWorld(world).method_80();
                for (class_3222 player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),getxExcretion(world),getxDirty(world),getsEnergy(world),getsExcretion(world),sDirty), player);

                }
            }

            /**
             * The master switch takes the first slot. Player.Status checks it before every value
             * and counter write.
             */
            public static void setxCheck(class_3218 world, boolean xCheck) {
                forWorld(world).getData().method_10556("xCheck", xCheck);
                forWorld(world).method_80();
                for (class_3222 player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(xCheck,getxEnergy(world),getxExcretion(world),getxDirty(world),getsEnergy(world),getsExcretion(world),getsDirty(world)), player);
                }
            }

            /**
             * Unlike the config setters, this one saves but sends nothing to clients.
             */
            public static void setFirst(class_3218 world, boolean isFirst) {
                forWorld(world).getData().method_10556("isFirst", isFirst);
                forWorld(world).method_80();
            }
            public static boolean getFirst(class_3218 world) {
                // Returns true only when both checks on the isFirst key, method_10545 and
                // method_10577, pass.
                return forWorld(world).getData().method_10545("isFirst") && forWorld(world).getData().method_10577("isFirst");
            }

            /**
             * Interval getters return the raw stored int; values written through the setters are
             * already within 60 to 5000.
             */
            public static int getxEnergy(class_3218 world) {
                return forWorld(world).getData().method_10550("xEnergy");
            }

            public static int getxExcretion(class_3218 world) {
                return forWorld(world).getData().method_10550("xExcretion");
            }

            public static int getxDirty(class_3218 world) {
                return forWorld(world).getData().method_10550("xDirty");
            }

            /**
             * Per-status switch getters read booleans from the same tag, and Player.Status
             * combines each with getxCheck.
             */
            public static boolean getsEnergy(class_3218 world) { return forWorld(world).getData().method_10577("sEnergy");
            }

            public static boolean getsExcretion(class_3218 world) {
                return forWorld(world).getData().method_10577("sExcretion");
            }

            public static boolean getsDirty(class_3218 world) {
                return forWorld(world).getData().method_10577("sDirty");
            }

            /**
             * World-wide switch read by every Player.Status setter.
             */
            public static boolean getxCheck(class_3218 world) {
                return forWorld(world).getData().method_10577("xCheck");
            }

        }
    }

    //サーバーからの同期用
    @Environment(EnvType.CLIENT)
    public static class Client {
        /**
         * Client-side copies of the three status values. They are plain statics with no bounds or
         * checks, so they hold whatever was last set.
         */
        public static class Player {
            private static int energy;
            private static int excretion;
            private static int dirty;
            public static void setEnergy(int energy) {
                Player.energy = energy;
            }
            public static int getEnergy() {
                return energy;
            }
            public static void setExcretion(int excretion) {
                Player.excretion = excretion;
            }
            public static int getExcretion() {
                return excretion;
            }

            public static void setDirty(int dirty) {
                Player.dirty = dirty;
            }
            public static int getDirty() {
                return dirty;
            }
        }
        /**
         * Client mirror of the server config, holding the same seven values callConfig carries
         * plus isCheck, which has no counterpart in the server config tag.
         */
        public static class World {
            private static int xEnergy;
            private static int xExcretion;
            private static int xDirty;
            private static boolean xCheck;
            /**
             * Starts false and is reset to false by the title-screen hook. The overlay swap and
             * the pause-screen swap both need it to be true.
             */
            private static boolean isCheck = false;
            private static boolean sEnergy;
            private static boolean sExcretion;
            private static boolean sDirty;

            public static void setxEnergy(int xEnergy) {
                World.xEnergy = xEnergy;
            }

            public static void setxExcretion(int xExcretion) {
                World.xExcretion = xExcretion;
            }

            public static void setxDirty(int xDirty) {
                World.xDirty = xDirty;
            }

            public static void setsEnergy(boolean sEnergy) {
                World.sEnergy = sEnergy;
            }

            public static void setsExcretion(boolean sExcretion) {
                World.sExcretion = sExcretion;
            }

            public static void setsDirty(boolean sDirty) {
                World.sDirty = sDirty;
            }

            public static void setxCheck(boolean xCheck) {
                World.xCheck = xCheck;
            }

            public static void setisCheck(boolean isCheck) {
                World.isCheck = isCheck;
            }

            public static int getxEnergy() {
                return xEnergy;
            }

            public static int getxExcretion() {
                return xExcretion;
            }

            public static int getxDirty() {
                return xDirty;
            }

            public static boolean getsEnergy() {
                return sEnergy;
            }

            public static boolean getsExcretion() {
                return sExcretion;
            }

            public static boolean getsDirty() {
                return sDirty;
            }

            public static boolean getxCheck() {
                return xCheck;
            }
            public static boolean getisCheck() {
                return isCheck;
            }
        }
    }
}
