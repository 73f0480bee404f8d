/*
 * Supplies loot-table data for this mod's blocks: getKnownBlocks reports every block registered in
 * YeremyosRope.BLOCKS, and m_245660_ passes the rope and rope attachment blocks to m_245724_.
 */
package telletor.yo.rope.datagen;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

import telletor.yo.rope.YeremyosRope;

public class YeremyosRopeBlockLoot extends BlockLootSubProvider {
    public YeremyosRopeBlockLoot() {
        super(Set.of(), FeatureFlags.f_244332_);
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Resolves each registered entry to its Block, so the list grows with the BLOCKS register
        // itself, not with the calls made in m_245660_.
        return YeremyosRope.BLOCKS.getEntries().stream().map(e -> e.get()).toList();
    }

    @Override
    protected void m_245660_() {
        this.m_245724_(YeremyosRope.ROPE.get());
        this.m_245724_(YeremyosRope.ROPE_ATTACHMENT.get());
    }
}
