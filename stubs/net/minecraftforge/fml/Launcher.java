// Stand-in launcher for the Forge host: loads a mod as the game does, prints what it registered, and runs data generation.
package net.minecraftforge.fml;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS);
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        load(args[0]);
        REGISTRIES.forEach(registry -> registry.getKeys().forEach(id -> System.out.println(registry.name + " " + id)));
        ModLoadingContext.get().configs.keySet().forEach(type -> System.out.println("config " + type));
        DispenserBlock.BEHAVIORS.forEach((item, behavior) -> System.out.println("dispense " + ForgeRegistries.ITEMS.getKey(item) + " -> " + behavior.getClass().getName()));
        TABS.forEach((tab, items) -> System.out.println("tab " + tab + " " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
        if (args.length > 2 && args[1].equals("data")) gatherData(Path.of(args[2]), true);
    }

    public static void load(String modClass) throws ReflectiveOperationException {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Class.forName(modClass).getConstructor().newInstance();
        // Only these three registries get a RegisterEvent here, unlike Forge, which posts one for
        // every registry.
        REGISTRIES.forEach(registry -> bus.post(new RegisterEvent(registry)));
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        bus.post(setup);
        setup.work.forEach(Runnable::run);
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            bus.post(event);
            TABS.put(tab, event.entries);
        }
    }

    public static void gatherData(Path dir, boolean includeClient) throws IOException {
        DataGenerator generator = new DataGenerator(new PackOutput(dir));
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, includeClient));
        generator.run();
    }
}
