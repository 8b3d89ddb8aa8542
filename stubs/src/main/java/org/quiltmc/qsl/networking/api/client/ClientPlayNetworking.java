// Stand-in for QSL's ClientPlayNetworking.
package org.quiltmc.qsl.networking.api.client;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import java.util.HashMap;
import java.util.Map;

public class ClientPlayNetworking {
    private static final Map<class_2960, ChannelReceiver> RECEIVERS = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 channel, ChannelReceiver receiver) {
        // Registering a channel twice replaces the receiver in this stub, whereas QSL keeps the
        // first and reports failure.
        RECEIVERS.put(channel, receiver);
    }

    public static void send(class_2960 channel, class_2540 buf) {
        class_310.method_1551().connection.receive(channel, buf);
    }

    /** A packet that reached this client; one with no receiver is dropped. */
    public static void receive(class_2960 channel, class_2540 buf) {
        ChannelReceiver receiver = RECEIVERS.get(channel);
        if (receiver != null) receiver.receive(class_310.method_1551(), buf);
    }

    @FunctionalInterface
    public interface ChannelReceiver {
        void receive(class_310 client, class_2540 buf);
    }
}
