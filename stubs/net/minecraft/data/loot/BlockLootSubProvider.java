// Stand-in for Minecraft's BlockLootSubProvider: self-drop tables, and a failure for any known block left without one.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, JsonObject> tables = new HashMap<>();

    /**
     * Both arguments are ignored; in Minecraft the explosion-resistant set decides whether a table
     * gets the survives_explosion condition.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {}

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    protected void m_245724_(Block block) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", ForgeRegistries.ITEMS.getKey(Item.BY_BLOCK.get(block)).toString());
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0);
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("entries", array(entry));
        pool.add("conditions", array(condition));
        JsonObject table = new JsonObject();
        table.add("pools", array(pool));
        tables.put(block, table);
    }

    private static JsonArray array(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    @Override public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            ResourceLocation tableId = new ResourceLocation(id.namespace(), "blocks/" + id.path());
            // Tables made for blocks outside getKnownBlocks are skipped silently here, whereas
            // Minecraft throws for them after the loop.
            if (!tables.containsKey(block)) throw new IllegalStateException("Missing loottable '" + tableId + "' for '" + id + "'");
            output.accept(tableId, tables.get(block));
        }
    }
}
