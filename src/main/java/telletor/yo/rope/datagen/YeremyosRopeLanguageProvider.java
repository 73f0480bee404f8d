/*
 * Produces the en_us language entries for the yeremyos_rope namespace: the rope item's display
 * name and three sound subtitle strings.
 */
package telletor.yo.rope.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

import telletor.yo.rope.YeremyosRope;

public class YeremyosRopeLanguageProvider extends LanguageProvider {

    public YeremyosRopeLanguageProvider(PackOutput output) {
        super(output, "yeremyos_rope", "en_us");
    }

    @Override
    public void addTranslations() {
        // Takes the item's registry supplier and derives the translation key from the item, so no
        // key string is written here.
        addItem(YeremyosRope.ROPE_ITEM, "Rope");

        // The subtitle keys are literal strings, unlike the item name above.
        add("subtitles.block.yeremyos_rope.rope.drop", "Rope dropped down");
        add("subtitles.block.yeremyos_rope.rope.pull", "Rope pulled up");
        add("subtitles.block.yeremyos_rope.rope_hook.pull", "Rope attachment removed");
    }
}
