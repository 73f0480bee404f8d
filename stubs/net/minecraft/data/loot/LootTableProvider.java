// Stand-in for Minecraft's LootTableProvider: writes data/<ns>/loot_tables/<path>.json for each table its sub-providers make.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider extends DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /**
     * requiredTables is ignored here; Minecraft checks it against the generated tables and fails
     * the run if one is missing.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output; this.subProviders = subProviders;
    }

    @Override public void run() throws IOException {
        for (SubProviderEntry entry : subProviders) {
            Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
            entry.provider().get().generate(tables::put);
            for (Map.Entry<ResourceLocation, JsonObject> table : tables.entrySet()) {
                JsonObject json = new JsonObject();
                json.addProperty("type", entry.paramSet().toString());
                table.getValue().entrySet().forEach(member -> json.add(member.getKey(), member.getValue()));
                output.write("data/" + table.getKey().namespace() + "/loot_tables/" + table.getKey().path() + ".json", json);
            }
        }
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, ResourceLocation paramSet) {}
}
