// Stand-in for Forge's event bus.
package net.minecraftforge.common;

import java.util.function.Consumer;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private Consumer<Object> listeners = event -> {};

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners = listeners.andThen((Consumer<Object>) listener);
    }

    /**
     * Forge filters by event type; this stub calls all listeners.
     */
    public void post(Object event) {
        listeners.accept(event);
    }
}
