// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

import org.quiltmc.qsl.networking.api.ServerPlayNetworking;
import org.quiltmc.qsl.networking.api.client.ClientPlayNetworking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The local player's connection loops back to this client's receivers; any other keeps what it was sent. */
public class class_3244 {
    public final class_3222 field_14140;
    public final List<Map.Entry<class_2960, class_2540>> received = new ArrayList<>();

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    public void send(class_2960 channel, class_2540 buf) {
        if (class_310.method_1551().connection == this) ClientPlayNetworking.receive(channel, buf);
        else received.add(Map.entry(channel, buf));
    }

    /** A packet from this player's client. */
    public void receive(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.receive(field_14140.field_13995, field_14140, channel, buf);
    }
}
