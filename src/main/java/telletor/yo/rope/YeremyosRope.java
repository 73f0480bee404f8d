/*
 * Mod entry point that declares the rope and hook blocks, the shared rope item and three sound
 * events in deferred registers, then attaches them and the lifecycle listeners to the mod event
 * bus from the constructor. Common setup binds the dispenser behaviour to the rope item, creative
 * tab building adds the item to two tabs, and data gathering adds language, tag and loot
 * providers. Registry objects are resolved lazily, so get() calls happen only inside suppliers or
 * after registration.
 */
package telletor.yo.rope;

import java.util.List;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import telletor.yo.rope.datagen.YeremyosRopeBlockLoot;
import telletor.yo.rope.datagen.YeremyosRopeBlockTagProvider;
import telletor.yo.rope.datagen.YeremyosRopeItemTagProvider;
import telletor.yo.rope.datagen.YeremyosRopeLanguageProvider;

@Mod(YeremyosRope.MODID)
public class YeremyosRope {
    public static final String MODID = "yeremyos_rope";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

    /**
     * Rope and hook use the same property chain, PushReaction.DESTROY included, and differ only in
     * their SoundType constant.
     */
    public static final RegistryObject<Block> ROPE = BLOCKS.register("rope", () -> new RopeBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60910_().m_278183_().m_60978_(0.2F).m_60918_(SoundType.f_56745_).m_60955_().m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> ROPE_ATTACHMENT = BLOCKS.register("rope_hook", () -> new RopeAttachmentBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_).m_60910_().m_278183_().m_60978_(0.2F).m_60918_(SoundType.f_154663_).m_60955_().m_278166_(PushReaction.DESTROY)));
    /**
     * The supplier passes rope first and hook second, matching RopeItem's constructor; its get()
     * calls resolve because Forge registers blocks before items.
     */
    public static final RegistryObject<BlockItem> ROPE_ITEM = ITEMS.register("rope", () -> new RopeItem(ROPE.get(), ROPE_ATTACHMENT.get(), new Item.Properties()));

    /**
     * Each sound's registry name and location path are identical, in the MODID namespace.
     */
    public static final RegistryObject<SoundEvent> ROPE_DROP = SOUND_EVENTS.register("block.yeremyos_rope.rope.drop", () -> SoundEvent.m_262824_(ResourceLocation.m_214293_(MODID, "block.yeremyos_rope.rope.drop")));
    public static final RegistryObject<SoundEvent> ROPE_PULL = SOUND_EVENTS.register("block.yeremyos_rope.rope.pull", () -> SoundEvent.m_262824_(ResourceLocation.m_214293_(MODID, "block.yeremyos_rope.rope.pull")));
    public static final RegistryObject<SoundEvent> ROPE_HOOK_PULL = SOUND_EVENTS.register("block.yeremyos_rope.rope_hook.pull", () -> SoundEvent.m_262824_(ResourceLocation.m_214293_(MODID, "block.yeremyos_rope.rope_hook.pull")));

    public YeremyosRope() {
        // A DeferredRegister's entries are registered only once it is attached to the mod bus, so
        // all three are attached here before any get() on their objects.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 把注册表挂到mod事件总线上
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);

        // 下面是mod的生命周期事件
        modEventBus.addListener(this::commonSetup);

        // 新增创造模式物品
        modEventBus.addListener(this::addCreative);

        // 本地数据生成
        modEventBus.addListener(this::gatherData);

        // 注册配置文件
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * This runs after registration, so ROPE_ITEM.get() resolves; from then on dispensers use
     * RopeDispenseItemBehavior for every rope item they fire.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // 排队到主线程执行
        event.enqueueWork(() -> {
            // 注册绳子的发射器行为
            DispenserBlock.m_52672_(ROPE_ITEM.get(), new RopeDispenseItemBehavior());
        });
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // 只加到这两个创造模式标签页
        ResourceKey<CreativeModeTab> tabKey = event.getTabKey();
        // Tab keys are compared by reference against the two CreativeModeTabs constants; any other
        // tab gets nothing.
        if (tabKey == CreativeModeTabs.f_256791_ || tabKey == CreativeModeTabs.f_256869_) {
            event.accept(ROPE_ITEM);
        }
    }

    public void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // Each provider is added under the same event.includeClient() flag.
        generator.addProvider(event.includeClient(), YeremyosRopeLanguageProvider::new);
        // Block tags are built as a named object first because the item tag provider below needs
        // blockTags.m_274426_().
        YeremyosRopeBlockTagProvider blockTags = new YeremyosRopeBlockTagProvider(generator.getPackOutput(), event.getLookupProvider());
        generator.addProvider(event.includeClient(), blockTags);
        generator.addProvider(event.includeClient(), packOutput -> new YeremyosRopeItemTagProvider(packOutput, event.getLookupProvider(), blockTags.m_274426_()));
        // Loot tables come from a single YeremyosRopeBlockLoot sub-provider under
        // LootContextParamSets.f_81421_, with an empty set of required table names.
        generator.addProvider(event.includeClient(), packOutput -> new LootTableProvider(packOutput, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(YeremyosRopeBlockLoot::new, LootContextParamSets.f_81421_)
        )));
    }
}
