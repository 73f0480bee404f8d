// Stand-in for Minecraft's BlockPlaceContext: where a block item places and the directions it tries.
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        replaceClicked = level.m_8055_(hit.pos()).m_247087_();
    }

    /**
     * Drops the hand, passing null, where the game keeps it.
     */
    public BlockPlaceContext(UseOnContext context) { this(context.m_43725_(), context.m_43723_(), null, context.m_43722_(), context.hit); }

    @Override public BlockPos m_8083_() { return replaceClicked ? hit.pos() : hit.pos().m_121945_(hit.direction()); }

    /**
     * Puts the face opposite the clicked one first; the game orders directions by where the player
     * looks.
     */
    public Direction[] m_6232_() {
        Direction into = hit.direction().m_122424_();
        return Stream.concat(Stream.of(into), Arrays.stream(Direction.values()).filter(d -> d != into)).toArray(Direction[]::new);
    }
}
