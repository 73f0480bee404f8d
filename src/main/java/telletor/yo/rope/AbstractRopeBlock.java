/*
 * Implements shared behaviour for a vertical rope made of rope blocks hanging below an attachment
 * block: it extends or retracts the rope one block at a time and hangs held blocks from its
 * bottom. Every rope operation first calls findBottomOfRope, which walks down from the clicked
 * block through rope blocks to the first non-rope position. The player-facing wrappers
 * (playerPullUpRope, playerDropDownRope, playerHangBlock) add sounds, game events, item transfer
 * and an InteractionResult on top of the static world operations. The shared state is the END and
 * WATERLOGGED block-state properties, which each placement or shape update recomputes from the
 * block below and the fluid in place.
 */
package telletor.yo.rope;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Base for rope-like blocks; subclasses declare the block-state properties and pick up these
 * static helpers.
 */
public abstract class AbstractRopeBlock extends Block implements SimpleWaterloggedBlock {
  /**
   * A 3x3-pixel column centred in the block and running its full 16-pixel height.
   */
  protected static final VoxelShape ROPE_AABB = Block.m_49796_(6.5D, 0D, 6.5D, 9.5D, 16D, 9.5D);
  public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
  /**
   * Marks the lowest piece of a rope, that is, where nothing rope-like continues below; see
   * shouldBeEnd.
   */
  public static final BooleanProperty END = BooleanProperty.m_61465_("end");

  public AbstractRopeBlock(BlockBehaviour.Properties properties) {
    super(properties);
  }

  /**
   * Shape update for a neighbour change.
   */
  public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos)
  {
    // If the block can no longer survive here, it turns into air, which breaks off this piece.
    if (!state.m_60710_(level, pos)) {
      return Blocks.f_50016_.m_49966_();
    } else {
      // A waterlogged block schedules a water tick so the contained water keeps flowing to its
      // neighbours.
      if (state.m_61143_(WATERLOGGED)) {
        level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
      }

      return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
  }

  /**
   * Right-click dispatch, checked in order: a non-empty held BlockItem that is not the rope item
   * hangs that block from the rope; sneaking passes; an empty main hand pulls the rope up one
   * block; anything else, including holding the rope item, passes.
   */
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
    ItemStack itemStack = player.m_21120_(hand);
    // The rope item is excluded so that it is not hung from the rope as if it were an ordinary
    // block.
    if (!itemStack.m_41619_() && !itemStack.m_150930_(YeremyosRope.ROPE_ITEM.get()) && itemStack.m_41720_() instanceof BlockItem blockItem) {
      return playerHangBlock(itemStack, level, pos, player, hand);
    }
    else if (player.m_36341_()) {
      return InteractionResult.PASS;
    }
    else if (hand == InteractionHand.MAIN_HAND && itemStack.m_41619_()) {
      return playerPullUpRope(level, pos, player);
    }
    else {
      return InteractionResult.PASS;
    }
  }

  /**
   * END is true when the position below is outside the build height, or when it is neither a rope
   * block nor a block whose top face gives centre support. For example, air below gives true, a
   * rope block below gives false, and a full stone block below gives false.
   */
  protected static boolean shouldBeEnd(LevelReader level, BlockPos pos) {
    BlockPos belowPos = pos.m_7495_();
    // Checked first so that the state is not read outside the build height.
    if (level.m_151570_(belowPos)) {
      return true;
    }
    BlockState belowState = level.m_8055_(belowPos);
    if (belowState.m_60713_(YeremyosRope.ROPE.get())) {
      return false;
    }
    return !belowState.m_60659_(level, belowPos, Direction.UP, SupportType.CENTER);
  }

  /**
   * True only for water, not for any other fluid.
   */
  protected static boolean shouldBeWaterlogged(LevelReader level, BlockPos pos) {
    return level.m_6425_(pos).m_76152_() == Fluids.f_76193_;
  }

  /**
   * Walks upward from pos through rope blocks to the first attachment and notifies that position's
   * output-signal neighbours, so comparators reading the attachment update. It stops without
   * notifying at the first block that is neither rope nor attachment, or when it leaves the world
   * bounds.
   */
  protected static void updateTopOfRope(Level level, BlockPos pos) {
    Block rope = YeremyosRope.ROPE.get();
    Block attachment = YeremyosRope.ROPE_ATTACHMENT.get();

    BlockState tempBlockState = level.m_8055_(pos);
    // The starting block must itself be rope or an attachment, otherwise there is no rope to walk.
    if (!tempBlockState.m_60713_(rope) && !tempBlockState.m_60713_(attachment) ) {
      return;
    }

    BlockPos.MutableBlockPos attachmentPos = pos.m_122032_();
    // The bounds check ends the loop on a column that is all rope.
    while (level.m_46739_(attachmentPos)) {
      tempBlockState = level.m_8055_(attachmentPos);
      if (tempBlockState.m_60713_(attachment)) {
        level.m_46717_(attachmentPos, level.m_8055_(attachmentPos).m_60734_()); // Only runs for Top of Ropes
        return;
      }
      if (!tempBlockState.m_60713_(rope)) {
        return;
      }
      attachmentPos.m_122173_(Direction.UP);
    }
  }

  /**
   * Returns the first position below pos that is not a rope block, or the first position that is
   * out of bounds, whichever comes first. It returns null when pos is neither rope nor attachment.
   * Example: attachment at y=64, rope at y=63 and y=62, air at y=61 gives y=61.
   */
  @Nullable
  protected static BlockPos findBottomOfRope(Level level, BlockPos pos) {
    Block rope = YeremyosRope.ROPE.get();
    BlockState tempBlockState = level.m_8055_(pos);
    if (!tempBlockState.m_60713_(rope) && !tempBlockState.m_60713_(YeremyosRope.ROPE_ATTACHMENT.get()) ) {
      return null;
    }

    // Begins at pos and moves down before the first test, so pos itself, which may be the
    // attachment, is never checked as rope.
    BlockPos.MutableBlockPos posBelowLastRope = pos.m_122032_();
    do {
      posBelowLastRope.m_122173_(Direction.DOWN);
      if (!level.m_46739_(posBelowLastRope)) {
        return posBelowLastRope.m_7949_(); // An immutable copy
      }
      tempBlockState = level.m_8055_(posBelowLastRope);
    } while (tempBlockState.m_60713_(rope));

    return posBelowLastRope.m_7949_(); // An immutable copy
  }

  /**
   * Removes the lowest rope piece, which is the block directly above the bottom. With the example
   * in findBottomOfRope, that is y=62. If the attachment has no rope below it, the lowest piece is
   * the attachment itself, and the attachment is removed.
   */
  protected static boolean pullUpRope(Level level, BlockPos pos) {
    BlockPos endOfRope = findBottomOfRope(level, pos);
    if (endOfRope == null) {
      return false;
    }
    BlockPos lastRopePos = endOfRope.m_7494_();
    // Puts back the block form of the fluid that was there, so a waterlogged rope leaves water
    // behind rather than air. Flag 3 updates neighbours and clients.
    if (!level.m_7731_(lastRopePos, level.m_8055_(lastRopePos).m_60819_().m_76188_(), 3)) {
      return false;
    }
    return true;
  }

  /**
   * The rope can grow only when the position below its bottom is inside the world and replaceable.
   */
  protected static boolean canDropDownRope(Level level, BlockPos pos) {
    BlockPos posBelowLastRope = findBottomOfRope(level, pos);
    if (posBelowLastRope == null || !level.m_46739_(posBelowLastRope)) {
      return false;
    }

    return level.m_8055_(posBelowLastRope).m_247087_();
  }

  /**
   * Places one rope block below the current bottom, with WATERLOGGED set from the fluid there and
   * END set from what lies beneath. It returns false if the bottom cannot be found, is out of
   * bounds, is not replaceable, or setBlock fails.
   */
  protected static boolean dropDownRope(ItemStack stack, Level level, BlockPos pos, @Nullable Player player) {
    BlockPos posBelowLastRope = findBottomOfRope(level, pos);
    if (posBelowLastRope == null || !level.m_46739_(posBelowLastRope)) {
      return false;
    }

    BlockState blockState = level.m_8055_(posBelowLastRope);
    if (!blockState.m_247087_()) {
      return false;
    }

    Block rope = YeremyosRope.ROPE.get();
    BlockState placementState = rope.m_49966_()
        .m_61124_(RopeBlock.WATERLOGGED, shouldBeWaterlogged(level, posBelowLastRope))
        .m_61124_(RopeBlock.END, shouldBeEnd(level, posBelowLastRope));

    if (!level.m_7731_(posBelowLastRope, placementState, 3)) {
      return false;
    }

    // Reads the state again because setBlock can succeed while the world ends up holding something
    // else. The placement callback and the placed-block criterion for server players run only if
    // the rope really landed.
    blockState = level.m_8055_(posBelowLastRope);
    if (blockState.m_60713_(placementState.m_60734_())) {
      blockState.m_60734_().m_6402_(level, posBelowLastRope, blockState, player, stack);
      if (player instanceof ServerPlayer) {
        CriteriaTriggers.f_10591_.m_285767_((ServerPlayer) player, posBelowLastRope, stack);
      }
    }

    return true;
  }

  protected static boolean dropDownRope(ItemStack stack, Level level, BlockPos pos) {
    return dropDownRope(stack, level, pos, null);
  }

  /**
   * Places the held block as if the player had clicked the underside of the lowest rope piece. The
   * hand defaults to the main hand when none is given, and success means the place result consumed
   * the action.
   */
  protected static boolean hangBlock(ItemStack stack, Level level, BlockPos pos, @Nullable Player player, @Nullable InteractionHand hand) {
    BlockPos posBelowLastRope = findBottomOfRope(level, pos);
    if (posBelowLastRope == null || !level.m_46739_(posBelowLastRope)) {
      return false;
    }

    if (!(stack.m_41720_() instanceof BlockItem blockItem)) {
      return false;
    }

    // For an attachment with no rope below it, this is the attachment itself.
    BlockPos lastRopePos = posBelowLastRope.m_7494_();
    // Synthetic hit at the centre of that block, on its DOWN face, not inside it.
    BlockHitResult placementHitResult = new BlockHitResult(Vec3.m_82539_(lastRopePos), Direction.DOWN, lastRopePos, false);
    BlockPlaceContext context = new BlockPlaceContext(level, player, hand != null ? hand : InteractionHand.MAIN_HAND, stack, placementHitResult);
    InteractionResult placeResult = blockItem.m_40576_(context);

    return placeResult.m_19077_();
  }

  protected static boolean hangBlock(ItemStack stack, Level level, BlockPos pos) {
    return hangBlock(stack, level, pos, null, null);
  }

  /**
   * Pulls the rope up one block and gives the player one rope item; in creative mode no item is
   * given.
   */
  protected static InteractionResult playerPullUpRope(Level level, BlockPos pos, Player player) {
    BlockState clickedBlockState = level.m_8055_(pos);
    // Evaluated before pulling, because afterwards the attachment is already gone. It is true only
    // when the clicked attachment has no rope below it, so the pull removes the attachment itself.
    boolean wasAttachmentRemoved = clickedBlockState.m_60713_(YeremyosRope.ROPE_ATTACHMENT.get())
        && !level.m_8055_(pos.m_7495_()).m_60713_(YeremyosRope.ROPE.get());
    if (pullUpRope(level, pos)) {
      SoundEvent soundEvent = wasAttachmentRemoved ? YeremyosRope.ROPE_HOOK_PULL.get() : YeremyosRope.ROPE_PULL.get();
      level.m_5594_(player, pos, soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
      ItemStack itemStack = new ItemStack(YeremyosRope.ROPE_ITEM.get());
      // An item that does not fit in the inventory is dropped into the world instead of being
      // lost.
      if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(itemStack)) {
        player.m_36176_(itemStack, false);
      }

      level.m_220407_(GameEvent.f_157795_, pos, GameEvent.Context.m_223719_(player, clickedBlockState));
      return InteractionResult.SUCCESS;
    }
    else {
      return InteractionResult.FAIL;
    }
  }

  /**
   * Extends the rope using the held stack and uses up one item unless the player can build
   * instantly. The clicked state is captured first so the game event reports the block as it was
   * when clicked.
   */
  protected static InteractionResult playerDropDownRope(ItemStack stack, Level level, BlockPos pos, Player player) {
    BlockState clickedBlockState = level.m_8055_(pos);
    if (dropDownRope(stack, level, pos, player)) {
      level.m_5594_(player, pos, YeremyosRope.ROPE_DROP.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
      level.m_220407_(GameEvent.f_157791_, pos, GameEvent.Context.m_223719_(player, clickedBlockState));
      if (!player.m_150110_().f_35937_) {
        stack.m_41774_(1);
      }
      return InteractionResult.SUCCESS;
    }
    else {
      return InteractionResult.FAIL;
    }
  }

  /**
   * Hang variant for a player, turning the boolean into SUCCESS or FAIL.
   */
  protected static InteractionResult playerHangBlock(ItemStack stack, Level level, BlockPos pos, Player player, InteractionHand hand) {
    if (hangBlock(stack, level, pos, player, hand)) {
      return InteractionResult.SUCCESS;
    }
    else {
      return InteractionResult.FAIL;
    }
  }
}
