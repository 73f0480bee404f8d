// Stand-in for Minecraft's DataProvider: one kind of generated data.
package net.minecraft.data;

import java.io.IOException;

public abstract class DataProvider {
    public abstract void run() throws IOException;

    public interface Factory<T extends DataProvider> {
        T create(PackOutput output);
    }
}
