/*
 * Runs the mod's data generation into a temporary folder and requires the result to match
 * src/generated/resources exactly, both in which files exist and in each file's text. It then
 * spot-checks the hook's English name, the climbable block tag and the hook's loot table. With
 * gatherData's second argument false, the run must write no file at all.
 */
package telletor.yo.rope;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.fml.Launcher;

class DataGenTest extends ModTest {
    static final Path COMMITTED = Path.of("src/generated/resources");

    @Test
    void dataRunWritesTheCommittedFiles(@TempDir Path out) throws IOException {
        Launcher.gatherData(out, true);
        // Comparing the sorted relative path lists first makes an extra or missing file fail here,
        // before the per-file text loop.
        assertEquals(files(COMMITTED), files(out));
        // The path is passed as the failure message, so a mismatch names the file that differs.
        for (Path file : files(out)) assertEquals(Files.readString(COMMITTED.resolve(file)), Files.readString(out.resolve(file)), file.toString());
        assertTrue(read(out, "assets/yeremyos_rope/lang/en_us.json").contains("\"block.yeremyos_rope.rope_hook\": \"Rope\""));
        // The expected text includes the newline and four-space indent of the pretty-printed JSON
        // array, so rope must be listed directly before rope_hook.
        assertTrue(read(out, "data/minecraft/tags/blocks/climbable.json").contains("\"yeremyos_rope:rope\",\n    \"yeremyos_rope:rope_hook\""));
        String loot = read(out, "data/yeremyos_rope/loot_tables/blocks/rope_hook.json");
        // The hook's table must drop the rope item, because the table names the item registered
        // for the block, and for the hook that is rope.
        assertTrue(loot.contains("\"minecraft:block\"") && loot.contains("\"yeremyos_rope:rope\"") && loot.contains("minecraft:survives_explosion"));
    }

    @Test
    void noClientDataWritesNothing(@TempDir Path out) throws IOException {
        Launcher.gatherData(out, false);
        assertEquals(List.of(), files(out));
    }

    /**
     * Lists the regular files under root as root-relative paths, sorted so that two trees compare
     * equal whatever the walk order; the try closes the directory stream.
     */
    private static List<Path> files(Path root) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }

    private static String read(Path root, String file) throws IOException {
        return Files.readString(root.resolve(file));
    }
}
