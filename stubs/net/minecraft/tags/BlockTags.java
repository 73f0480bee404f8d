// Stand-in for Minecraft's BlockTags: the three vanilla block tags the mod fills.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13082_ = tag("climbable"), f_201924_ = tag("fall_damage_resetting"), f_278398_ = tag("sword_efficient");

    private static TagKey<Block> tag(String path) { return new TagKey<>(new ResourceLocation("minecraft", path)); }
}
