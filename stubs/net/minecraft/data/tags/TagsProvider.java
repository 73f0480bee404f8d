// Stand-in for Minecraft's TagsProvider: writes data/<ns>/tags/<folder>/<path>.json for each tag filled.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public abstract class TagsProvider<T> extends DataProvider {
    private final PackOutput output;
    private final IForgeRegistry<T> registry;
    private final String folder;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<T>> tags = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, IForgeRegistry<T> registry, String folder, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output; this.registry = registry; this.folder = folder; this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) { return new TagAppender<>(tags.computeIfAbsent(tag, t -> new ArrayList<>())); }

    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    @Override public void run() throws IOException {
        m_6577_(lookupProvider.join());
        for (Map.Entry<TagKey<T>, List<T>> tag : tags.entrySet()) {
            JsonArray values = new JsonArray();
            tag.getValue().forEach(value -> values.add(registry.getKey(value).toString()));
            JsonObject json = new JsonObject();
            json.add("values", values);
            ResourceLocation id = tag.getKey().location();
            output.write("data/" + id.namespace() + "/tags/" + folder + "/" + id.path() + ".json", json);
        }
        // Completes only after every file is written, whereas Minecraft completes it once the tags
        // are filled, before any writing.
        contents.complete(tags::containsKey);
    }

    public interface TagLookup<T> extends Predicate<TagKey<T>> {}

    public record TagAppender<T>(List<T> values) {
        public TagAppender<T> m_255245_(T value) { values.add(value); return this; }
    }
}
