// Stand-in for Minecraft's PackOutput: the output root of a data run, which writes and prints each JSON file.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public record PackOutput(Path root) {
    public void write(String path, JsonElement json) throws IOException {
        Path file = root.resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        System.out.println("wrote " + path);
    }
}
