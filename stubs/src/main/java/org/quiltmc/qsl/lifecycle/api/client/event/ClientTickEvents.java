// Stand-in for QSL's ClientTickEvents.
package org.quiltmc.qsl.lifecycle.api.client.event;

import net.minecraft.class_310;
import org.quiltmc.qsl.base.api.event.Event;

public class ClientTickEvents {
    public static final Event<End> END = new Event<>(listeners -> client -> listeners.forEach(l -> l.endClientTick(client)));

    @FunctionalInterface
    public interface End {
        void endClientTick(class_310 client);
    }
}
