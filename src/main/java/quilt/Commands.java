/*
 * Builds the /realsurvivor command tree with Brigadier and registers it through Quilt's command
 * registration callback. Player values (energy, excretion, dirty) and world config (the overall
 * switch, per-status switches and tick intervals) are each changed through the matching setter in
 * Data.Server, which does any further bounding, saving and client syncing. Every subcommand acts
 * on the player who runs it, or on that player's world, taken from the command source. Running the
 * bare root with no arguments sends the usage text back to the sender.
 */
package quilt;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

import org.quiltmc.qsl.command.api.CommandRegistrationCallback;

/**
 * Holder class. register() has to be called during mod setup for the command to exist, because the
 * tree is added only from inside the callback.
 */
public class Commands {
    public static void register() {

        // The callback receives the dispatcher for each registration pass. buildContext and
        // environment are ignored, so the same tree is added whenever the callback fires.
        CommandRegistrationCallback.EVENT.register((dispatcher, buildContext, environment) -> {
            new Command().execute(dispatcher);
        });
    }

    /**
     * Groups the command's name, permission level and usage text with the code that turns them
     * into a Brigadier tree. It holds no state, so a fresh instance per registration is enough.
     */
    public static class Command {
        /**
         * Root literal; every path below starts with this word.
         */
        public String getName() {
            return "realsurvivor";
        }

        /**
         * Level passed to the source's method_9259 check on the root. Brigadier applies a node's
         * requirement to everything beneath it, so all subcommands share this gate.
         */
        public int getRequiredPermissionLevel() {
            return 2;
        }

        /**
         * Plain text sent by the bare command. The ranges it quotes match the integer argument
         * bounds 0 to 20 and 60 to 5000 declared in execute.
         */
        public String getUsage() {
            return "/realsurvivor set energy [value|max] : Set player's energy level (0-20) or max value (20)\n" +
                    "/realsurvivor set excretion [value|max] : Set player's excretion level (0-20) or max value (20)\n" +
                    "/realsurvivor set dirty [value|max] : Set player's dirty level (0-20) or max value (20)\n" +
                    "/realsurvivor config enable : Enable all status in the world\n" +
                    "/realsurvivor config disable : Disable all status in the world\n" +
                    "/realsurvivor config enable [energy|excretion|dirty] : Enable specific status in the world\n" +
                    "/realsurvivor config disable [energy|excretion|dirty] : Disable specific status in the world\n" +
                    "/realsurvivor config set energyTick [value] : Set energy tick interval (60 - 5000)\n" +
                    "/realsurvivor config set excretionTick [value] : Set excretion tick interval (60 - 5000)\n" +
                    "/realsurvivor config set dirtyTick [value] : Set dirty tick interval (60 - 5000)";
        }

        // コマンドを登録するメソッド
        private void execute(CommandDispatcher<class_2168> dispatcher) {
            // The tree is built in one expression. set holds per-player values, config holds world
            // switches and tick intervals, and the final executes on the root handles the command
            // with no arguments.
            dispatcher.register(
                    class_2170.method_9247(getName())
                            .requires(source -> source.method_9259(getRequiredPermissionLevel())) // 権限チェック
                            .then(class_2170.method_9247("set")
                                    .then(class_2170.method_9247("energy")
                                            .then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                                    .executes(ctx -> {
                                                        // Each handler takes its target from the source via
                                                        // method_9207, so the command acts on whoever runs
                                                        // it rather than on a named player.
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        // IntegerArgumentType.integer(0, 20) makes Brigadier
                                                        // reject out-of-range input at parse time. Typing 25
                                                        // fails before this handler runs, so value here is
                                                        // between 0 and 20.
                                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                                        // setEnergy stores and syncs only when the world's
                                                        // xCheck and sEnergy flags are both on; otherwise
                                                        // the call does nothing.
                                                        Data.Server.Player.Status.setEnergy(player, value);
                                                        // Returns 1 whatever the setter did, so a skipped
                                                        // update still reads as success to Brigadier.
                                                        return 1;
                                                    }))
                                            .then(class_2170.method_9247("max")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        // max is a shortcut for the top of the 0 to 20
                                                        // range, so /realsurvivor set energy max has the
                                                        // same effect as set energy 20.
                                                        int maxValue = 20; // 最大値を設定
                                                        Data.Server.Player.Status.setEnergy(player, maxValue);
                                                        return 1;
                                                    })))
                                    .then(class_2170.method_9247("excretion")
                                            .then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                                    .executes(ctx -> {
                                                        // Same pattern as energy; setExcretion is gated on
                                                        // the world's xCheck and sExcretion flags.
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                                        Data.Server.Player.Status.setExcretion(player, value);
                                                        return 1;
                                                    }))
                                            .then(class_2170.method_9247("max")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        // Writes the same top value of 20 as the energy max
                                                        // branch.
                                                        int maxValue = 20; // 最大値を設定
                                                        Data.Server.Player.Status.setExcretion(player, maxValue);
                                                        return 1;
                                                    })))
                                    .then(class_2170.method_9247("dirty")
                                            .then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                                    .executes(ctx -> {
                                                        // Dirty follows the energy pattern and is gated in
                                                        // Data on xCheck and sDirty.
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                                        Data.Server.Player.Status.setDirty(player, value);
                                                        return 1;
                                                    }))
                                            .then(class_2170.method_9247("max")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        int maxValue = 20; // 最大値を設定
                                                        Data.Server.Player.Status.setDirty(player, maxValue);
                                                        return 1;
                                                    }))))
                            .then(class_2170.method_9247("config")
                                    .then(class_2170.method_9247("enable")
                                            .executes(ctx -> {
                                                class_3222 player = ctx.getSource().method_9207();
                                                // A bare enable turns on only the world-wide xCheck
                                                // switch, and the sEnergy, sExcretion and sDirty
                                                // flags stay as they were. Data's status setters
                                                // need both xCheck and the matching flag, so a
                                                // status whose own flag is off stays inactive after
                                                // this.
                                                Data.Server.World.setxCheck(player.method_14220(), true);
                                                return 1;
                                            })
                                            .then(class_2170.method_9247("energy")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        // Turns on a single status flag, which takes effect
                                                        // only while xCheck is also on. Data.Server.World
                                                        // then sends the new config to every player in that
                                                        // world.
                                                        Data.Server.World.setsEnergy(player.method_14220(), true);
                                                        return 1;
                                                    }))
                                            .then(class_2170.method_9247("excretion")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        Data.Server.World.setsExcretion(player.method_14220(), true);
                                                        return 1;
                                                    }))
                                            .then(class_2170.method_9247("dirty")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        Data.Server.World.setsDirty(player.method_14220(), true);
                                                        return 1;
                                                    })))
                                    .then(class_2170.method_9247("disable")
                                            .executes(ctx -> {
                                                class_3222 player = ctx.getSource().method_9207();
                                                // A bare disable clears xCheck alone and leaves the
                                                // per-status flags as they were, so a later bare
                                                // enable restores the same set of active statuses.
                                                Data.Server.World.setxCheck(player.method_14220(), false);
                                                return 1;
                                            })
                                            .then(class_2170.method_9247("energy")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        // Clearing one status flag makes Data skip that
                                                        // status's value and counter setters, while the
                                                        // other statuses continue.
                                                        Data.Server.World.setsEnergy(player.method_14220(), false);
                                                        return 1;
                                                    }))
                                            .then(class_2170.method_9247("excretion")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        Data.Server.World.setsExcretion(player.method_14220(), false);
                                                        return 1;
                                                    }))
                                            .then(class_2170.method_9247("dirty")
                                                    .executes(ctx -> {
                                                        class_3222 player = ctx.getSource().method_9207();
                                                        Data.Server.World.setsDirty(player.method_14220(), false);
                                                        return 1;
                                                    })))
                                    .then(class_2170.method_9247("set")
                                            .then(class_2170.method_9247("energyTick")
                                                    .then(class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000))
                                                            .executes(ctx -> {
                                                                // Tick arguments use their own 60 to 5000 range. The
                                                                // argument is again named value, which works because
                                                                // each named argument sits on a separate branch of
                                                                // the tree.
                                                                class_3222 player = ctx.getSource().method_9207();
                                                                int tickValue = IntegerArgumentType.getInteger(ctx, "value");
                                                                // setxEnergy stores the interval, keeps it within 60
                                                                // to 5000 again with Math.max and Math.min, saves
                                                                // the world data and sends the full config to every
                                                                // player in that world.
                                                                Data.Server.World.setxEnergy(player.method_14220(), tickValue);
                                                                return 1;
                                                            })))
                                            .then(class_2170.method_9247("excretionTick")
                                                    .then(class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000))
                                                            .executes(ctx -> {
                                                                class_3222 player = ctx.getSource().method_9207();
                                                                int tickValue = IntegerArgumentType.getInteger(ctx, "value");
                                                                // Same flow as energyTick, for the excretion
                                                                // interval.
                                                                Data.Server.World.setxExcretion(player.method_14220(), tickValue);
                                                                return 1;
                                                            })))
                                            .then(class_2170.method_9247("dirtyTick")
                                                    .then(class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000))
                                                            .executes(ctx -> {
                                                                class_3222 player = ctx.getSource().method_9207();
                                                                int tickValue = IntegerArgumentType.getInteger(ctx, "value");
                                                                // Same flow, for the dirty interval.
                                                                Data.Server.World.setxDirty(player.method_14220(), tickValue);
                                                                return 1;
                                                            })))))
                            .executes(ctx -> {
                                // Reached when /realsurvivor is typed alone, because every deeper
                                // word matches a child node instead. The whole usage string goes
                                // back as one message through method_9226.
                                ctx.getSource().method_9226(new class_2585(getUsage()), false); // 説明を送信
                                return 1;
                            })
            );
        }


    }
}
