/*
 * Drives the rope through player clicks and checks the blocks, stack counts, inventory and level
 * log after each step. Covered are placing the hook, lowering segments, pulling them back up,
 * hanging a block under the rope, reactions to neighbour changes, and rotation, mirroring and
 * shape lookups. Most tests start with hang() to put the hook and some segments under ModTest's
 * stone, then read states through at() and below().
 */
package telletor.yo.rope;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

class PlayerRopeTest extends ModTest {
    /**
     * This prefix is followed by a position, and it is also used by DispenserTest.
     */
    static final String DROP = "sound yeremyos_rope:block.yeremyos_rope.rope.drop at ";

    @Test
    void placingTheHookOnASideFacesAwayFromTheBlock() {
        // Two ropes are held so the test can show that placing the hook uses exactly one.
        ItemStack held = ropes(2);
        assertEquals(InteractionResult.SUCCESS, click(stone, Direction.EAST, held));
        BlockState placed = at(stone.m_121945_(Direction.EAST));
        assertTrue(placed.m_60713_(YeremyosRope.ROPE_ATTACHMENT.get()));
        // The hook faces the direction of the clicked face, which points away from the stone, and
        // END is true because nothing hangs below it.
        assertEquals(Direction.EAST, placed.m_61143_(RopeAttachmentBlock.FACING));
        assertTrue(placed.m_61143_(RopeAttachmentBlock.END));
        assertFalse(placed.m_61143_(RopeAttachmentBlock.WATERLOGGED));
        assertEquals(1, held.m_41613_());
    }

    @Test
    void hookPlacementRules() {
        // With this ability flag set, the held count stays at 2 through the placement, so placing
        // uses no rope.
        player.abilities.f_35937_ = true;
        ItemStack held = ropes(2);
        // A click on the top face is refused and leaves the block above the stone as air.
        assertEquals(InteractionResult.FAIL, click(stone, Direction.UP, held));
        assertTrue(at(stone.m_7494_()).m_60713_(Blocks.f_50016_));
        // Water at the hook position becomes a waterlogged hook that faces DOWN.
        level.m_7731_(hook, Blocks.WATER.m_49966_(), 3);
        click(stone, Direction.DOWN, held);
        assertEquals(Direction.DOWN, at(hook).m_61143_(RopeAttachmentBlock.FACING));
        assertTrue(at(hook).m_61143_(RopeAttachmentBlock.WATERLOGGED));
        assertEquals(2, held.m_41613_());
    }

    @Test
    void extendingAddsASegmentUnderTheBottom() {
        hang(1);
        ItemStack held = ropes(3);
        // Shift-clicking a segment with rope still adds a new segment under the bottom of the
        // rope.
        player.shiftKeyDown = true;
        assertEquals(InteractionResult.SUCCESS, click(below(1), Direction.NORTH, held));
        assertFalse(at(below(1)).m_61143_(RopeBlock.END));
        assertTrue(at(below(2)).m_61143_(RopeBlock.END));
        // Sound and event are logged at the clicked segment, below(1), not at the new end.
        assertTrue(level.log.contains(DROP + below(1)));
        assertTrue(level.log.contains("game event block_attach at " + below(1)));
        assertEquals(2, held.m_41613_());
    }

    @Test
    void extendingRules() {
        // A ServerPlayer is used so that placing a segment also fires the placed_block advancement
        // trigger, which the stub writes to the log.
        ServerPlayer server = new ServerPlayer(level);
        server.hands[0] = ropes(1);
        server.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(stone), Direction.DOWN, stone, false));
        // Water under the hook makes the new segment waterlogged.
        level.m_7731_(below(1), Blocks.WATER.m_49966_(), 3);
        server.hands[0] = ropes(1);
        server.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(hook), Direction.NORTH, hook, false));
        assertTrue(at(below(1)).m_61143_(RopeBlock.WATERLOGGED));
        assertTrue(level.log.contains("trigger placed_block 1 yeremyos_rope:rope at " + below(1)));
        // Stone placed under a waterlogged segment logs a water tick at that segment, and it
        // leaves no room to extend, so the click fails and all three ropes stay in hand.
        level.m_7731_(below(2), Blocks.STONE.m_49966_(), 3);
        assertTrue(level.log.contains("tick water at " + below(1)));
        ItemStack held = ropes(3);
        assertEquals(InteractionResult.FAIL, click(hook, Direction.NORTH, held));
        assertEquals(3, held.m_41613_());

        // The hook here sits at y -64, so the segment would go to -65, and the click is refused.
        BlockPos top = new BlockPos(5, -64, 5);
        level.m_7731_(top.m_7494_(), Blocks.STONE.m_49966_(), 3);
        click(top.m_7494_(), Direction.DOWN, ropes(1));
        assertEquals(InteractionResult.FAIL, click(top, Direction.NORTH, held));
    }

    @Test
    void pullingUpRemovesTheLowestSegmentThenTheHook() {
        // The empty-hand click removes the lowest segment first, moves END up to below(1), and
        // puts one rope in inventory slot 0.
        hang(2);
        assertEquals(InteractionResult.SUCCESS, click(hook, Direction.NORTH, ItemStack.EMPTY));
        assertTrue(at(below(2)).m_60713_(Blocks.f_50016_));
        assertTrue(at(below(1)).m_61143_(RopeBlock.END));
        assertEquals(1, player.inventory.items[0].m_41613_());
        assertTrue(level.log.contains("sound yeremyos_rope:block.yeremyos_rope.rope.pull at " + hook));
        assertTrue(level.log.contains("game event block_detach at " + hook));
        // Two more clicks take the last segment and then the hook itself; the hook also returns a
        // rope, so slot 0 ends at 3.
        click(below(1), Direction.NORTH, ItemStack.EMPTY);
        click(hook, Direction.NORTH, ItemStack.EMPTY);
        assertTrue(at(hook).m_60713_(Blocks.f_50016_));
        assertTrue(level.log.contains("sound yeremyos_rope:block.yeremyos_rope.rope_hook.pull at " + hook));
        assertEquals(3, player.inventory.items[0].m_41613_());
    }

    @Test
    void pullingRules() {
        hang(1);
        // Water at below(2) makes the segment lowered there waterlogged.
        level.m_7731_(below(2), Blocks.WATER.m_49966_(), 3);
        click(hook, Direction.NORTH, ropes(1));
        // With every inventory slot full of stone, the pulled rope cannot be stored and is
        // dropped, while the water at below(2) stays.
        Arrays.fill(player.inventory.items, new ItemStack(STONE, 64));
        click(hook, Direction.NORTH, ItemStack.EMPTY);
        assertTrue(at(below(2)).m_60713_(Blocks.WATER));
        assertTrue(level.log.contains("player dropped 1 yeremyos_rope:rope"));

        // A shift-click with an empty hand, and a click with the off hand, both pass without
        // pulling anything, so the segment at below(1) remains.
        player.shiftKeyDown = true;
        assertEquals(InteractionResult.PASS, click(hook, Direction.NORTH, ItemStack.EMPTY));
        player.shiftKeyDown = false;
        assertEquals(InteractionResult.PASS, player.useItemOn(InteractionHand.OFF_HAND, new BlockHitResult(Vec3.m_82539_(hook), Direction.NORTH, hook, false)));
        assertTrue(at(below(1)).m_60713_(YeremyosRope.ROPE.get()));

        // The log is cleared so the drop check below applies only to the run with the ability flag
        // set.
        level.log.clear();
        player.abilities.f_35937_ = true;
        ItemStack held = ropes(1);
        // With the flag set, extending and then pulling leaves the held rope at 1, and the pulled
        // segment is not dropped, even though the inventory is still full.
        click(hook, Direction.NORTH, held);
        click(hook, Direction.NORTH, ItemStack.EMPTY);
        assertEquals(1, held.m_41613_());
        assertFalse(level.log.contains("player dropped 1 yeremyos_rope:rope"));
    }

    @Test
    void hangingABlockPlacesItUnderTheRope() {
        hang(1);
        ItemStack held = new ItemStack(STONE, 3);
        // Holding a block and clicking the hook places that block under the rope end, at below(2),
        // and uses one of three.
        assertEquals(InteractionResult.SUCCESS, click(hook, Direction.NORTH, held));
        assertTrue(at(below(2)).m_60713_(Blocks.STONE));
        assertEquals(2, held.m_41613_());
        player.shiftKeyDown = true;
        // An item that is not a block passes on a shift-click of a segment.
        assertEquals(InteractionResult.PASS, click(below(1), Direction.NORTH, new ItemStack(new Item(new Item.Properties()))));
    }

    @Test
    void neighbourChangesReachTheRope() {
        hang(2);
        // Stone placed beside the bottom segment logs a comparator update at the hook, two blocks
        // above.
        level.m_7731_(new BlockPos(1, below(2).getY(), 0), Blocks.STONE.m_49966_(), 3);
        assertTrue(level.log.contains("comparator update at " + hook));
        level.log.clear();
        level.m_7731_(hook.m_121945_(Direction.EAST), Blocks.STONE.m_49966_(), 3);
        // Stone beside the hook itself must log exactly one line, the comparator update.
        assertEquals(List.of("comparator update at " + hook), level.log);
        // Removing the supporting stone breaks everything beneath it; i runs from 0 to 2, so
        // below(0), the hook, is checked along with both segments.
        level.m_7731_(stone, Blocks.f_50016_.m_49966_(), 3);
        for (int i = 0; i < 3; i++) assertTrue(at(below(i)).m_60713_(Blocks.f_50016_));
    }

    @Test
    void rotatingMirroringAndShapes() {
        RopeAttachmentBlock attachment = (RopeAttachmentBlock) YeremyosRope.ROPE_ATTACHMENT.get();
        BlockState north = attachment.m_49966_();
        // The default state faces NORTH; a clockwise turn gives EAST and a LEFT_RIGHT mirror gives
        // SOUTH.
        assertEquals(Direction.EAST, attachment.m_6843_(north, Rotation.CLOCKWISE_90).m_61143_(RopeAttachmentBlock.FACING));
        assertEquals(Direction.SOUTH, attachment.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(RopeAttachmentBlock.FACING));
        BlockState down = north.m_61124_(RopeAttachmentBlock.FACING, Direction.DOWN);
        // A downward-facing hook is left unchanged by rotation.
        assertEquals(down, attachment.m_6843_(down, Rotation.CLOCKWISE_90));
        // The shape methods return shared shape constants chosen by FACING and END, so assertSame
        // checks which constant comes back; the null context is passed through.
        assertSame(RopeAttachmentBlock.NORTH_AABB, attachment.m_5940_(north, level, hook, null));
        assertSame(RopeAttachmentBlock.DOWN_END_AABB, attachment.m_5940_(down.m_61124_(RopeAttachmentBlock.END, true), level, hook, null));
        RopeBlock rope = (RopeBlock) YeremyosRope.ROPE.get();
        // The rope's default state is not an end, so it gets the middle shape.
        assertSame(RopeBlock.MIDDLE_AABB, rope.m_5940_(rope.m_49966_(), level, hook, null));
        assertSame(RopeBlock.END_AABB, rope.m_5940_(rope.m_49966_().m_61124_(RopeBlock.END, true), level, hook, null));
    }
}
