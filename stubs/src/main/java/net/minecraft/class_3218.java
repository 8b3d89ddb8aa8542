// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
    private final List<class_3222> players = new ArrayList<>();
    private final class_26 persistentStateManager;

    /**
     * Minecraft's ServerWorld is built from the server, its save and much more. Here a state
     * manager alone is enough.
     */
    public class_3218(class_26 persistentStateManager) {
        this.persistentStateManager = persistentStateManager;
    }

    public List<class_3222> method_18456() {
        return players;
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }
}
