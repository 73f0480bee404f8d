// Stand-in for Minecraft's LootContextParamSets: the block loot type.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    /**
     * A ResourceLocation, not Minecraft's LootContextParamSet.
     */
    public static final ResourceLocation f_81421_ = new ResourceLocation("minecraft", "block");
}
