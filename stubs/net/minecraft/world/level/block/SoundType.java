// Stand-in for Minecraft's SoundType: the two block sound sets the mod names.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56745_ = new SoundType(), f_154663_ = new SoundType();
}
