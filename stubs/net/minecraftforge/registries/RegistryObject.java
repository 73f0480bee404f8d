// Stand-in for Forge's RegistryObject: a registry entry that is present only after its registry event.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation id;
    final Supplier<? extends T> factory;
    T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }

    @Override public T get() {
        // IllegalStateException here; Forge throws NullPointerException.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + id);
        return value;
    }
}
