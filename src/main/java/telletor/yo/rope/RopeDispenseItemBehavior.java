/*
 * Lets a dispenser work a rope or hook block directly in front of it. When level.m_276867_ holds
 * for that block, one segment is pulled up through AbstractRopeBlock.pullUpRope and a new rope
 * item is stored back in the dispenser, or ejected if no slot can take it. Otherwise one item from
 * the dispensed stack is spent on AbstractRopeBlock.dropDownRope. The success flag starts false
 * and becomes true only after a pull or drop succeeds.
 */
package telletor.yo.rope;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class RopeDispenseItemBehavior extends OptionalDispenseItemBehavior {
    // 把物品放回发射器，放不下就丢出
    private void addToInventoryOrDispense(BlockSource blockSource, ItemStack remainder) {
        DispenserBlockEntity container = (DispenserBlockEntity)blockSource.m_8118_();
        int numSlots = container.m_6643_();

        // 尝试将遍历所有槽位，将物品放入发射器
        for (int i = 0; i < numSlots; ++i) {
            ItemStack slotContents = container.m_8020_(i);
            // Because this test comes first, the first empty slot in index order takes the whole
            // remainder, even when a later slot holds a matching partial stack.
            if (slotContents.m_41619_()) {
                // 放入空槽
                container.m_6836_(i, remainder);
                return;
            }

            if (ItemStack.m_150942_(remainder, slotContents)) {
                // 堆起来
                int slotStackSize = slotContents.m_41613_();
                int remainderStackSize = remainder.m_41613_();
                int maxStackSize = slotContents.m_41741_();
                int totalStackSize = slotStackSize + remainderStackSize;

                // Example: 60 in the slot, 1 returned, limit 64 gives 61 and the remainder is
                // fully absorbed.
                if (totalStackSize <= maxStackSize) {
                    slotContents.m_41764_(totalStackSize);
                    return;
                }

                // 填满当前槽位，剩下的继续找
                int amountToMove = maxStackSize - slotStackSize;
                // Example: 60 in the slot and 10 returned with limit 64 moves 4, leaving 6 for
                // later slots; an already full slot moves 0.
                slotContents.m_41769_(amountToMove);
                remainder.m_41774_(amountToMove);
                if (remainder.m_41619_())
                    return;
            }
        }

        // 丢出物品
        Direction direction = blockSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
        // Reached only when no slot absorbed everything; the rest is ejected along the dispenser's
        // facing.
        m_123378_(blockSource.m_7727_(), remainder, 6, direction, DispenserBlock.m_52720_(blockSource));
    }

    // 发射器发射绳子时调用
    protected ItemStack m_7498_(BlockSource blockSource, ItemStack itemStack) {
        Level level = blockSource.m_7727_();
        BlockPos dispenserPos = blockSource.m_7961_();
        BlockState dispenserState = blockSource.m_6414_();
        // The target is the block one step from the dispenser along its facing property.
        BlockPos targetPos = dispenserPos.m_121945_(dispenserState.m_61143_(DispenserBlock.f_52659_));
        BlockState targetState = level.m_8055_(targetPos);

        // 默认视为失败
        m_123573_(false);

        if (targetState.m_60713_(YeremyosRope.ROPE_ATTACHMENT.get()) || targetState.m_60713_(YeremyosRope.ROPE.get())) {
            // The m_276867_ result picks exactly one of pull or drop; at a rope block the pull is
            // always attempted, and any other target block leaves the stack untouched.
            if (level.m_276867_(targetPos)) {
                // 钩子下方没有绳子时不收绳
                if (!targetState.m_60713_(YeremyosRope.ROPE_ATTACHMENT.get()) || level.m_8055_(targetPos.m_7495_()).m_60713_(YeremyosRope.ROPE.get())) {
                    if (AbstractRopeBlock.pullUpRope(level, targetPos)) {
                        level.m_5594_(null, targetPos, YeremyosRope.ROPE_PULL.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                        level.m_142346_(null, GameEvent.f_157795_, targetPos);
                        // A fresh one-item stack goes back to the dispenser, so pulling never
                        // shrinks the dispensed stack.
                        addToInventoryOrDispense(blockSource, new ItemStack(YeremyosRope.ROPE_ITEM.get()));
                        m_123573_(true);
                    }
                }
            } else if (AbstractRopeBlock.dropDownRope(itemStack, level, targetPos)) {
                level.m_5594_(null, targetPos, YeremyosRope.ROPE_DROP.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                level.m_142346_(null, GameEvent.f_157791_, targetPos);
                // Only a successful drop spends an item, exactly one; the same stack object, now
                // smaller, is handed back.
                itemStack.m_41774_(1);
                m_123573_(true);
            }
        }

        return itemStack;
    }
}
