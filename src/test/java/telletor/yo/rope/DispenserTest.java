/*
 * Tests how a dispenser moves rope and what comparator signal the hook and rope blocks give, in
 * ModTest's world. A dispenser block entity sits one block east of the hook, and fire() places a
 * dispenser block there with a facing, clears the log and fires it. Each test fills slots with
 * rope, fires one or more times, then checks the blocks below the hook, the slot counts and the
 * level's log of sounds, game events and spat items.
 */
package telletor.yo.rope;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;

class DispenserTest extends ModTest {
    final DispenserBlockEntity dispenser = new DispenserBlockEntity();
    /**
     * East of the hook, so a dispenser here that faces WEST points straight at the hook.
     */
    final BlockPos dispenserPos = hook.m_121945_(Direction.EAST);

    void fire(BlockPos at, Direction facing) {
        level.m_7731_(at, Blocks.DISPENSER.m_49966_().m_61124_(DispenserBlock.f_52659_, facing), 3);
        // Clearing the log after the block is placed keeps only what the firing itself records.
        level.log.clear();
        DispenserBlock.dispenseFrom(level, at, dispenser);
    }

    int comparator() {
        // Asks the hook block for its comparator output at the hook's position, using the state
        // actually in the world there.
        return ((RopeAttachmentBlock) YeremyosRope.ROPE_ATTACHMENT.get()).m_6782_(at(hook), level, hook);
    }

    @Test
    void comparatorReadsWhetherTheRopeCanMove() {
        hang(1);
        assertEquals(15, comparator());
        level.m_7731_(below(2), Blocks.STONE.m_49966_(), 3);
        assertEquals(0, comparator());
        level.powered.add(hook);
        assertEquals(15, comparator());
        click(hook, Direction.NORTH, ItemStack.EMPTY);
        assertEquals(0, comparator());
        assertEquals(15, ((RopeBlock) YeremyosRope.ROPE.get()).m_6782_(at(below(1)), level, below(1)));
    }

    @Test
    void dispenserLowersTheRope() {
        hang(1);
        dispenser.m_6836_(0, ropes(3));
        fire(dispenserPos, Direction.WEST);
        assertTrue(at(below(2)).m_60713_(YeremyosRope.ROPE.get()));
        assertEquals(2, dispenser.m_8020_(0).m_41613_());
        // The drop sound and attach event are logged at the hook, not at the new segment, unlike a
        // player's extend, which logs at the clicked segment.
        assertTrue(level.log.contains(PlayerRopeTest.DROP + hook));
        assertTrue(level.log.contains("game event block_attach at " + hook));

        // Stone under the new end blocks further lowering, so the second firing leaves the count
        // at 2.
        level.m_7731_(below(3), Blocks.STONE.m_49966_(), 3);
        fire(dispenserPos, Direction.WEST);
        assertEquals(2, dispenser.m_8020_(0).m_41613_());
    }

    @Test
    void poweredTargetPullsTheRopeBackIntoTheDispenser() {
        hang(2);
        level.powered.add(hook);
        dispenser.m_6836_(0, ropes(3));
        fire(dispenserPos, Direction.WEST);
        assertTrue(at(below(2)).m_60713_(Blocks.f_50016_));
        assertEquals(4, dispenser.m_8020_(0).m_41613_());
        assertTrue(level.log.contains("sound yeremyos_rope:block.yeremyos_rope.rope.pull at " + hook));
        assertTrue(level.log.contains("game event block_detach at " + hook));
    }

    @Test
    void pulledRopeGoesToTheFirstSlotWithRoomElseOut() {
        hang(3);
        level.powered.add(hook);
        dispenser.m_6836_(0, ropes(64));
        fire(dispenserPos, Direction.WEST);
        assertEquals(1, dispenser.m_8020_(1).m_41613_());
        for (int i = 1; i < 9; i++) dispenser.m_6836_(i, ropes(64));
        fire(dispenserPos, Direction.WEST);
        // Slots 0 to 8 now all hold 64, so the next pulled segment is spat out once, westward
        // toward the hook.
        assertEquals(1, level.log.stream().filter(line -> line.startsWith("spit 1 yeremyos_rope:rope WEST")).count());
        fire(dispenserPos, Direction.WEST);
        fire(dispenserPos, Direction.WEST);
        // The third and fourth firings take the last segment and then find only the hook, which is
        // still in place afterwards.
        assertTrue(at(hook).m_60713_(YeremyosRope.ROPE_ATTACHMENT.get()));
    }

    @Test
    void dispenserFacingSomethingElseDoesNothing() {
        // The dispenser is placed on top of the stone and faces down into it, so it does not point
        // at a hook.
        dispenser.m_6836_(0, ropes(3));
        fire(stone.m_7494_(), Direction.DOWN);
        assertEquals(3, dispenser.m_8020_(0).m_41613_());
        // fire() cleared the log, so an empty log means the rope was not even spat out as a plain
        // item.
        assertTrue(level.log.isEmpty());
    }
}
