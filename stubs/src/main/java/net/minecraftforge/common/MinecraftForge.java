// Stand-in for Forge's MinecraftForge.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    /** Runs each registered listener whose parameter takes the posted event. */
    public static class EventBus {
        private final List<Method> listeners = new ArrayList<>();

        public void register(Class<?> subscriber) {
            for (Method m : subscriber.getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) listeners.add(m);
        }

        public boolean post(Event event) {
            // Runs every match in registration order, even after a cancel. Forge orders listeners
            // by priority and skips canceled events unless receiveCanceled is set.
            for (Method m : listeners) {
                if (!m.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(m + " failed", e.getCause());
                }
            }
            return event.isCanceled();
        }
    }
}
