// Stand-in for QSL's ServerPlayNetworking.
package org.quiltmc.qsl.networking.api;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import java.util.HashMap;
import java.util.Map;

public class ServerPlayNetworking {
    private static final Map<class_2960, ChannelReceiver> RECEIVERS = new HashMap<>();

    /**
     * A second receiver for a channel replaces the first, whereas QSL keeps the first and returns
     * false.
     */
    public static void registerGlobalReceiver(class_2960 channel, ChannelReceiver receiver) {
        RECEIVERS.put(channel, receiver);
    }

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        player.field_13987.send(channel, buf);
    }

    /** A packet that reached the server from the player's client; one with no receiver is dropped. */
    public static void receive(MinecraftServer server, class_3222 player, class_2960 channel, class_2540 buf) {
        ChannelReceiver receiver = RECEIVERS.get(channel);
        if (receiver != null) receiver.receive(server, player, buf);
    }

    @FunctionalInterface
    public interface ChannelReceiver {
        void receive(MinecraftServer server, class_3222 player, class_2540 buf);
    }
}
