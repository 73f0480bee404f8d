// Stand-in for Forge's LanguageProvider: writes assets/<modid>/lang/<locale>.json with sorted keys.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;

public abstract class LanguageProvider extends DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid, locale;

    public LanguageProvider(PackOutput output, String modid, String locale) { this.output = output; this.modid = modid; this.locale = locale; }

    protected abstract void addTranslations();

    @Override public void run() throws IOException {
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        output.write("assets/" + modid + "/lang/" + locale + ".json", json);
    }

    public void addItem(Supplier<? extends Item> key, String name) { add(key.get().getDescriptionId(), name); }
    /**
     * A repeated key silently replaces the earlier value here, whereas Forge throws an
     * IllegalStateException for a duplicate translation key.
     */
    public void add(String key, String value) { data.put(key, value); }
}
