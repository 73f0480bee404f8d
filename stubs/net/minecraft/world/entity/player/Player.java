// Stand-in for Minecraft's Player: two hands, a shift key, creative abilities, an inventory and the game's right click.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    public final Level level;
    public final Abilities abilities = new Abilities();
    public final Inventory inventory = new Inventory();
    /**
     * The hands are kept apart from the inventory, whereas in the game the main hand is the
     * selected inventory slot.
     */
    public final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public boolean shiftKeyDown;

    public Player(Level level) { this.level = level; }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public boolean m_36341_() { return shiftKeyDown; }
    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
    /**
     * Only logs the drop; the game's drop spawns a dropped item in the world, which this stub
     * never does.
     */
    public void m_36176_(ItemStack stack, boolean thrown) { level.log.add("player dropped " + stack); }

    // stand-in's own: the game's right click on a block
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = m_21120_(hand);
        if (!shiftKeyDown || stack.m_41619_() || stack.m_41720_().doesSneakBypassUse(stack, level, hit.pos(), this)) {
            BlockState state = level.m_8055_(hit.pos());
            InteractionResult result = state.m_60734_().m_6227_(state, level, hit.pos(), this, hand, hit);
            if (result.m_19077_()) return result;
        }
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(level, this, hand, stack, hit));
    }

    public static class Abilities {
        public boolean f_35937_;
    }

    public static class Inventory {
        public final ItemStack[] items = new ItemStack[36];

        { Arrays.fill(items, ItemStack.EMPTY); }

        public boolean m_36054_(ItemStack stack) {
            for (ItemStack slot : items) {
                if (!stack.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                    int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
            // An empty slot takes the whole remaining count at once, even past 64. The game caps
            // each slot at the stack's maximum size and compares tags when merging, which the loop
            // above does not.
            for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
                if (items[i].m_41619_()) {
                    items[i] = new ItemStack(stack.m_41720_(), stack.m_41613_());
                    stack.m_41764_(0);
                }
            }
            return stack.m_41619_();
        }
    }
}
