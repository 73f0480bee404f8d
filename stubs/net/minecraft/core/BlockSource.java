// Stand-in for Minecraft's BlockSource: a dispenser's level, position and block entity.
package net.minecraft.core;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSource(Level level, BlockPos pos, DispenserBlockEntity entity) {
    public BlockPos m_7961_() { return pos; }
    public BlockState m_6414_() { return level.m_8055_(pos); }
    public DispenserBlockEntity m_8118_() { return entity; }
    public Level m_7727_() { return level; }
}
