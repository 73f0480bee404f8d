// Stand-in for Forge's RegisterEvent: posted once per registry.
package net.minecraftforge.registries;

public record RegisterEvent(IForgeRegistry<?> registry) {}
