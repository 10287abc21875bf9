// Stand-in for Forge's FMLJavaModLoadingContext (Forge is not served): the context of the mod being
// constructed, with a mod bus that hands every posted event to each listener (this project posts
// only FMLClientSetupEvent).
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {

    private static FMLJavaModLoadingContext current;

    private final List<Consumer<Object>> listeners = new ArrayList<>();
    private final IEventBus modEventBus = new IEventBus() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> void addListener(Consumer<T> listener) {
            listeners.add((Consumer<Object>) listener);
        }

        @Override
        public void post(Object event) {
            listeners.forEach(listener -> listener.accept(event));
        }
    };

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /** The host's part: constructs the @Mod class in a new context, as Forge does, and returns its bus. */
    public static IEventBus load(Class<?> modClass) throws ReflectiveOperationException {
        current = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        return current.modEventBus;
    }
}
