package quilt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.quiltmc.qsl.networking.api.PacketByteBufs;
import org.quiltmc.qsl.networking.api.ServerPlayNetworking;
import org.quiltmc.qsl.networking.api.client.ClientPlayNetworking;

import java.util.Locale;

/**
 * The mod's packets, each on its own channel under "realsurvivor": written into a buffer by the sender and read back in the
 * same order by the receiver.
 */
public class Network {
    public interface Packet {
        void write(class_2540 buf);
    }

    /**
     * A packet's channel: realsurvivor:its class name in lower case.
     */
    static class_2960 channel(Class<? extends Packet> type) {
        return new class_2960("realsurvivor", type.getSimpleName().toLowerCase(Locale.ROOT));
    }

    public static void sendToClient(Packet packet, class_3222 player) {
        ServerPlayNetworking.send(player, channel(packet.getClass()), encode(packet));
    }

    public static void sendToServer(Packet packet) {
        ClientPlayNetworking.send(channel(packet.getClass()), encode(packet));
    }

    private static class_2540 encode(Packet packet) {
        class_2540 buf = PacketByteBufs.create();
        packet.write(buf);
        return buf;
    }

    //サーバーからクライアントへ
    public static class Client {
        /**
         * The world's whole config; argument order is xCheck, the three tick intervals, then the three switches.
         */
        public record callConfig(boolean xCheck, int xEnergy, int xExcretion, int xDirty, boolean sEnergy, boolean sExcretion, boolean sDirty) implements Packet {
            public void write(class_2540 buf) {
                buf.writeBoolean(xCheck).writeInt(xEnergy).writeInt(xExcretion).writeInt(xDirty);
                buf.writeBoolean(sEnergy).writeBoolean(sExcretion).writeBoolean(sDirty);
            }

            static callConfig read(class_2540 buf) {
                return new callConfig(buf.readBoolean(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
            }
        }

        /**
         * One status of the receiving player, named Energy, Excretion or Dirty.
         */
        public record setStatus(String name, int value) implements Packet {
            public void write(class_2540 buf) {
                buf.method_10814(name).writeInt(value);
            }

            static setStatus read(class_2540 buf) {
                return new setStatus(buf.method_19772(), buf.readInt());
            }
        }
    }

    //クライアントからサーバーへ
    public static class Server {
        /**
         * Asks the server to empty the sender's excretion; it carries nothing.
         */
        public record restExcretion() implements Packet {
            public void write(class_2540 buf) {
            }
        }
    }

    public static void registerServerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(channel(Server.restExcretion.class), (server, player, buf) ->
                server.execute(() -> Data.Server.Player.Status.setExcretion(player, 0)));
    }

    @Environment(EnvType.CLIENT)
    public static void registerClientReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(channel(Client.callConfig.class), (client, buf) -> {
            Client.callConfig config = Client.callConfig.read(buf);
            client.execute(() -> {
                Data.Client.World.setxCheck(config.xCheck());
                Data.Client.World.setxEnergy(config.xEnergy());
                Data.Client.World.setxExcretion(config.xExcretion());
                Data.Client.World.setxDirty(config.xDirty());
                Data.Client.World.setsEnergy(config.sEnergy());
                Data.Client.World.setsExcretion(config.sExcretion());
                Data.Client.World.setsDirty(config.sDirty());
                // The server has this mod's config, so the pause menu and HUD may take over.
                Data.Client.World.setisCheck(true);
            });
        });
        ClientPlayNetworking.registerGlobalReceiver(channel(Client.setStatus.class), (client, buf) -> {
            Client.setStatus status = Client.setStatus.read(buf);
            client.execute(() -> {
                switch (status.name()) {
                    case "Energy" -> Data.Client.Player.setEnergy(status.value());
                    case "Excretion" -> Data.Client.Player.setExcretion(status.value());
                    case "Dirty" -> Data.Client.Player.setDirty(status.value());
                }
            });
        });
    }
}
