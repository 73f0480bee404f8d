/*
 * Item for the rope that, as a BlockItem, places the hook block while also holding the rope block.
 * Clicking an existing hook or rope extends the chain through
 * AbstractRopeBlock.playerDropDownRope; any other click falls back to normal placement, and both
 * blocks map back to this item.
 */
package telletor.yo.rope;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class RopeItem extends BlockItem {
    protected final Block ropeBlock;

    public RopeItem(Block ropeBlock, Block hookBlock, Properties properties) {
        // The superclass receives the hook, so ordinary placement puts down a hook; the rope is
        // kept only in ropeBlock.
        super(hookBlock, properties);
        this.ropeBlock = ropeBlock;
    }

    // 潜行时依然使用物品
    public boolean doesSneakBypassUse(ItemStack stack, LevelReader level, BlockPos pos, Player player) {
        return true;
    }

    // 右键检查物品使用
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPos blockpos = context.m_8083_();
        Level level = context.m_43725_();
        BlockState blockstate = level.m_8055_(blockpos);

        // 正常延伸绳索
        if (blockstate.m_60713_(this.m_40614_()) || blockstate.m_60713_(this.ropeBlock)) {
            ItemStack itemStack = context.m_43722_();
            // Whatever playerDropDownRope returns is the result, and superclass placement is
            // skipped.
            return AbstractRopeBlock.playerDropDownRope(itemStack, level, blockpos, context.m_43723_());
        }

        return super.m_6225_(context);
    }

    // 把绳子方块也映射到这个物品
    @Override
    public void m_6192_(Map<Block, Item> blockToItemMap, Item item) {
        super.m_6192_(blockToItemMap, item);
        // Both blocks end up keyed to the same item.
        blockToItemMap.put(this.ropeBlock, item);
    }
}
