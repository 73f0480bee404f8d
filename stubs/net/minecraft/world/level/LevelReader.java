// Stand-in for Minecraft's LevelReader: a readable world with a building height of y -64..319.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    default boolean m_151570_(BlockPos pos) { return pos.getY() < -64 || pos.getY() > 319; }
}
