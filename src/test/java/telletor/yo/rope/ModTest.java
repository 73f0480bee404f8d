/*
 * Base class for the rope tests. A static block loads the mod through Launcher once, when the
 * class is first initialised. Each test instance then builds its own Level and Player, with stone
 * at 0,64,0 and the hook position directly beneath it. Helpers click with an item in the main
 * hand, hang a hook with segments, read block states and name positions counted down from the
 * hook.
 */
package telletor.yo.rope;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.Launcher;

/**
 * Loads the mod once, as the launcher does, and gives each test a world with a stone block in the air.
 */
abstract class ModTest {
    /**
     * A plain stone block item, used to hang a block under the rope or to fill an inventory.
     */
    static final BlockItem STONE = new BlockItem(Blocks.STONE, new Item.Properties());

    static {
        try {
            // This runs once for all subclasses; a reflection failure becomes
            // ExceptionInInitializerError, so every test that extends this class fails.
            Launcher.load(YeremyosRope.class.getName());
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final Level level = new Level();
    final Player player = new Player(level);
    final BlockPos stone = new BlockPos(0, 64, 0);
    /**
     * The air block just under the stone, where a hook placed on the stone's bottom face ends up.
     */
    final BlockPos hook = stone.m_7495_();

    ModTest() {
        level.m_7731_(stone, Blocks.STONE.m_49966_(), 3);
    }

    InteractionResult click(BlockPos pos, Direction face, ItemStack held) {
        // Overwrites main-hand slot 0 with held, then uses it on the centre of the block at pos
        // through the given face.
        player.hands[0] = held;
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(pos), face, pos, false));
    }

    /** Hangs the hook under the stone and lowers the given number of rope segments from it. */
    void hang(int segments) {
        // The first click on the stone's underside places the hook, and each later rope click on
        // the hook adds one segment at the bottom; clearing the log afterwards leaves only what
        // the test itself does.
        click(stone, Direction.DOWN, ropes(1));
        for (int i = 0; i < segments; i++) click(hook, Direction.NORTH, ropes(1));
        level.log.clear();
    }

    BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    BlockPos below(int n) {
        // Uses only the hook's y and fixes x and z at 0, so it lines up only with this hook; for
        // example, the hook at y 63 gives below(0) as the hook itself and below(2) as 0,61,0.
        return new BlockPos(0, hook.getY() - n, 0);
    }

    static ItemStack ropes(int count) {
        return new ItemStack(YeremyosRope.ROPE_ITEM.get(), count);
    }
}
