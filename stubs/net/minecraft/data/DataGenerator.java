// Stand-in for Minecraft's DataGenerator: runs the providers added to run.
package net.minecraft.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(PackOutput output) { this.output = output; }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        T provider = factory.create(output);
        addProvider(run, provider);
        return provider;
    }

    public void addProvider(boolean run, DataProvider provider) {
        if (run) providers.add(provider);
    }

    /**
     * Runs each provider in turn, without the hash cache that Minecraft's generator keeps of files
     * it has written.
     */
    public void run() throws IOException {
        for (DataProvider provider : providers) provider.run();
    }
}
