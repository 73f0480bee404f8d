// Stand-in for Minecraft's CriteriaTriggers: the placed-block advancement trigger, written to the level's log.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final PlacedBlockTrigger f_10591_ = new PlacedBlockTrigger();

    public static class PlacedBlockTrigger {
        public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) { player.level.log.add("trigger placed_block " + stack + " at " + pos); }
    }
}
