// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2168 {
    private final class_3222 player;
    private final int level;
    public final List<class_2585> feedback = new ArrayList<>();

    public class_2168(class_3222 player, int level) {
        this.player = player;
        this.level = level;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public class_3222 method_9207() {
        return player;
    }

    /**
     * Records it, ignoring broadcastToOps, which in the game notifies operators.
     */
    public void method_9226(class_2585 message, boolean broadcastToOps) {
        feedback.add(message);
    }
}
