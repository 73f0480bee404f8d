// Stand-in for Minecraft's CreativeModeTabs: the keys of the tabs the stand-in knows.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Knows only three tab keys; the game defines many more tabs.
 */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks");
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
    public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(key("building_blocks"), f_256791_, f_256869_);

    private static ResourceKey<CreativeModeTab> key(String path) { return new ResourceKey<>(new ResourceLocation("minecraft", path)); }
}
