/*
 * Item tag provider for the yeremyos_rope namespace that receives the block tag lookup through
 * contentsGetter but adds no tags of its own.
 */
package telletor.yo.rope.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;

public class YeremyosRopeItemTagProvider extends ItemTagsProvider {
    /**
     * contentsGetter is handed to ItemTagsProvider unchanged, together with the mod id.
     */
    public YeremyosRopeItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> contentsGetter) {
        super(output, lookupProvider, contentsGetter, "yeremyos_rope", null);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {

    }
}
