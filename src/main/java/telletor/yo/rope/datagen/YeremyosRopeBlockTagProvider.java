/*
 * Generates block tag data for the yeremyos_rope namespace, putting both the rope block and the
 * rope attachment block into each of three BlockTags tags. The blocks are read from YeremyosRope
 * registry objects only when m_6577_ runs, not when the provider is built.
 */
package telletor.yo.rope.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;

import telletor.yo.rope.YeremyosRope;

public class YeremyosRopeBlockTagProvider extends BlockTagsProvider {
    public YeremyosRopeBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "yeremyos_rope", null);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Each of the three tags gets the same two blocks, so a further rope block would need
        // adding to every chain.
        m_206424_(BlockTags.f_13082_)
                .m_255245_(YeremyosRope.ROPE.get())
                .m_255245_(YeremyosRope.ROPE_ATTACHMENT.get());
        m_206424_(BlockTags.f_201924_)
                .m_255245_(YeremyosRope.ROPE.get())
                .m_255245_(YeremyosRope.ROPE_ATTACHMENT.get());
        m_206424_(BlockTags.f_278398_)
                .m_255245_(YeremyosRope.ROPE.get())
                .m_255245_(YeremyosRope.ROPE_ATTACHMENT.get());
    }
}
