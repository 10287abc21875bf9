// Stand-in for Forge's IEventBus (Forge is not served).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

    <T> void addListener(Consumer<T> listener);

    /** Hands the event to the listeners added so far. */
    void post(Object event);
}
