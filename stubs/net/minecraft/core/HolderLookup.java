// Stand-in for Minecraft's HolderLookup: its Provider is an opaque lookup handed to tag providers.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
