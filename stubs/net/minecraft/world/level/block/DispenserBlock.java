// Stand-in for Minecraft's DispenserBlock: its facing, the behaviour registry and the stand-in's own firing.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends Block {
    public static final EnumProperty<Direction> f_52659_ = EnumProperty.m_61594_("facing", Direction.class, d -> true);
    public static final Map<Item, DispenseItemBehavior> BEHAVIORS = new LinkedHashMap<>();

    public DispenserBlock(Properties properties) { super(properties); }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52659_); }

    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) { BEHAVIORS.put(item.asItem(), behavior); }

    public static Vec3 m_52720_(BlockSource source) {
        Vec3 centre = Vec3.m_82539_(source.m_7961_());
        Direction d = source.m_6414_().m_61143_(f_52659_);
        return new Vec3(centre.x() + 0.7 * d.x, centre.y() + 0.7 * d.y, centre.z() + 0.7 * d.z);
    }

    // stand-in's own: fires the dispenser at pos once
    public static void dispenseFrom(Level level, BlockPos pos, DispenserBlockEntity container) {
        // Takes the first filled slot, where the game picks a random filled slot and plays a fail
        // sound when none is found.
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                DispenseItemBehavior behavior = BEHAVIORS.getOrDefault(stack.m_41720_(), new DefaultDispenseItemBehavior());
                container.m_6836_(i, behavior.dispense(new BlockSource(level, pos, container), stack));
                return;
            }
        }
    }
}
