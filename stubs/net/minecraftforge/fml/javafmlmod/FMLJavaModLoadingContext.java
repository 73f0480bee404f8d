// Stand-in for Forge's FMLJavaModLoadingContext: the mod event bus, which files each listener under its event type.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();
    private final IEventBus modEventBus = new IEventBus() {
        @SuppressWarnings("unchecked")
        public <T> void addListener(Consumer<T> listener) {
            listeners.computeIfAbsent(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), type -> new ArrayList<>()).add((Consumer<Object>) listener);
        }

        // Only listeners filed under the event's exact class run, whereas Forge's bus also calls
        // those registered for its supertypes.
        public void post(Object event) { listeners.getOrDefault(event.getClass(), List.of()).forEach(listener -> listener.accept(event)); }
    };

    public static FMLJavaModLoadingContext get() { return INSTANCE; }

    public IEventBus getModEventBus() { return modEventBus; }
}
