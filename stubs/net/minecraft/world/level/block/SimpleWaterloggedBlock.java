// Stand-in for Minecraft's SimpleWaterloggedBlock marker.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {}
