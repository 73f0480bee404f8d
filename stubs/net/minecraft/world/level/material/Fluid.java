// Stand-in for Minecraft's Fluid: a named fluid with a tick delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public record Fluid(String name, int tickDelay) {
    public int m_6718_(LevelReader level) { return tickDelay; }
    public FluidState m_76068_(boolean falling) { return new FluidState(this); }

    @Override public String toString() { return name; }
}
