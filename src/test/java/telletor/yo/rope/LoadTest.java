/*
 * Checks what loading the mod leaves behind: the exact block, item and sound ids in registry
 * order, one item that serves as the block item for both rope and hook, the common config spec,
 * the rope's dispenser behaviour and the creative tab contents.
 */
package telletor.yo.rope;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest extends ModTest {
    @Test
    void loadingRegistersBlocksItemSoundsConfigDispenserAndTabs() {
        // List.copyOf keeps the registry's key order, so these checks also fix the order; there
        // are two blocks but only one item, because the hook has no item of its own.
        assertEquals(List.of(id("rope"), id("rope_hook")), List.copyOf(ForgeRegistries.BLOCKS.getKeys()));
        assertEquals(List.of(id("rope")), List.copyOf(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(List.of(id("block.yeremyos_rope.rope.drop"), id("block.yeremyos_rope.rope.pull"), id("block.yeremyos_rope.rope_hook.pull")),
                List.copyOf(ForgeRegistries.SOUND_EVENTS.getKeys()));
        assertSame(YeremyosRope.ROPE_ITEM.get(), Item.BY_BLOCK.get(YeremyosRope.ROPE.get()));
        assertSame(YeremyosRope.ROPE_ITEM.get(), Item.BY_BLOCK.get(YeremyosRope.ROPE_ATTACHMENT.get()));
        assertSame(Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertInstanceOf(RopeDispenseItemBehavior.class, DispenserBlock.BEHAVIORS.get(YeremyosRope.ROPE_ITEM.get()));
        // Every tab Launcher recorded is checked: the two tabs named in the condition must hold
        // exactly the rope item, and every other tab must be empty.
        Launcher.TABS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256791_ || tab == CreativeModeTabs.f_256869_
                ? List.of(YeremyosRope.ROPE_ITEM.get()) : List.of(), items, tab.toString()));
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation(YeremyosRope.MODID, path);
    }
}
