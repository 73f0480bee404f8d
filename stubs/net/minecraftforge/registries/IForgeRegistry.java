// Stand-in for a Forge registry: ids to entries; a registered BlockItem fills the block->item map.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class IForgeRegistry<V> {
    public final String name;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    IForgeRegistry(String name) { this.name = name; }

    void register(ResourceLocation id, V value) {
        entries.put(id, value);
        if (value instanceof BlockItem item) item.m_6192_(Item.BY_BLOCK, item);
    }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
    public Collection<V> getValues() { return entries.values(); }
}
