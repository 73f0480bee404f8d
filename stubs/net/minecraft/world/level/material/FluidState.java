// Stand-in for Minecraft's FluidState: a fluid source and the block it leaves behind.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Fluid type) {
    public Fluid m_76152_() { return type; }
    public BlockState m_76188_() { return (type == Fluids.f_76193_ ? Blocks.WATER : Blocks.f_50016_).m_49966_(); }
}
