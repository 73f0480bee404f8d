// Stand-in for Minecraft's DefaultDispenseItemBehavior: spits one item out of the dispenser.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    /**
     * Only calls execute; Minecraft's dispense also plays the dispense sound and animation
     * afterwards.
     */
    public final ItemStack dispense(BlockSource source, ItemStack stack) { return m_7498_(source, stack); }

    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        ItemStack one = new ItemStack(stack.m_41720_());
        stack.m_41774_(1);
        m_123378_(source.m_7727_(), one, 6, source.m_6414_().m_61143_(DispenserBlock.f_52659_), DispenserBlock.m_52720_(source));
        return stack;
    }

    public static void m_123378_(Level level, ItemStack stack, int speed, Direction direction, Vec3 position) {
        // Writes a log line where Minecraft spawns an item entity.
        level.log.add("spit " + stack + " " + direction + " at " + position);
    }
}
