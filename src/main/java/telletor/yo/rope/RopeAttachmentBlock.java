/*
 * Defines the hook block a rope hangs from: it is fixed against a solid face on one of four
 * horizontal sides or under a ceiling. Placement tries the player's looking directions until
 * FACING points to a block that can support it, and later shape updates rely on the inherited
 * survival check and recompute END. The selection shape is a hook plus either the rope column or a
 * knot when END is set. Comparators read 15 when a redstone-powered attachment has rope to pull
 * up, or when an unpowered one can drop rope down.
 */
package telletor.yo.rope;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RopeAttachmentBlock extends AbstractRopeBlock {
  /**
   * UP is excluded, so an attachment faces only horizontally or DOWN, and DOWN means it hangs from
   * the block above.
   */
  public static final EnumProperty<Direction> FACING = EnumProperty.m_61594_("facing", Direction.class, direction -> direction != Direction.UP);
  public static final BooleanProperty WATERLOGGED = AbstractRopeBlock.WATERLOGGED;
  public static final BooleanProperty END = AbstractRopeBlock.END;

  protected static final VoxelShape SOUTH_AABB;
  protected static final VoxelShape NORTH_AABB;
  protected static final VoxelShape EAST_AABB;
  protected static final VoxelShape WEST_AABB;
  protected static final VoxelShape DOWN_AABB;

  /**
   * END variants replace the full rope column with a small knot, because no rope continues below.
   */
  protected static final VoxelShape SOUTH_END_AABB;
  protected static final VoxelShape NORTH_END_AABB;
  protected static final VoxelShape EAST_END_AABB;
  protected static final VoxelShape WEST_END_AABB;
  protected static final VoxelShape DOWN_END_AABB;

  static {
    // Sizes are in pixels, from 0 to 16 across a block.
    double aabbWidth = 3;
    double aabbHeight = 6; // 0.375f * 16
    double aabbLength = 12; // 0.75f * 16 (Extends into the block from the edge)
    double horizStart = 6.5D;
    double horizEnd = 9.5D;
    double verticStart = 10;

    // The south hook reaches from the north edge to 4 pixels short of the south edge, z from 0 to
    // 12, while the north hook covers z from 4 to 16. East and west mirror this along x.
    VoxelShape southHookAABB = Block.m_49796_(horizStart, verticStart, 16 - (aabbLength + 4), horizEnd, verticStart + aabbHeight, 16D - 4);
    VoxelShape northHookAABB = Block.m_49796_(horizStart, verticStart, 16 - aabbLength, horizEnd, verticStart + aabbHeight, 16D);
    VoxelShape eastHookAABB = Block.m_49796_(16 - (aabbLength + 4), verticStart, horizStart, 16D - 4, verticStart + aabbHeight, horizEnd);
    VoxelShape westHookAABB = Block.m_49796_(16 - aabbLength, verticStart, horizStart, 16D, verticStart + aabbHeight, horizEnd);

    double downFacingHorizStart = 5D;
    double downFacingHorizEnd = 11D;
    // The ceiling hook is a 6x6-pixel block running from y=4 up to the top face.
    VoxelShape downHookAABB = Block.m_49796_(downFacingHorizStart, 4D, downFacingHorizStart, downFacingHorizEnd, 16D, downFacingHorizEnd);

    double knotStart = 6D;
    double knotEnd = knotStart + 4D;
    VoxelShape nsewKnotAABB = Block.m_49796_(knotStart, 5D, knotStart, knotEnd, 10D, knotEnd);
    // The DOWN knot sits at the bottom, y from 0 to 4, below the ceiling hook. The sideways knot
    // is at y from 5 to 10, just under the side hooks.
    VoxelShape downKnotAABB = Block.m_49796_(knotStart, 0D, knotStart, knotEnd, 4D, knotEnd);

    SOUTH_AABB = Shapes.m_83110_(southHookAABB, ROPE_AABB);
    NORTH_AABB = Shapes.m_83110_(northHookAABB, ROPE_AABB);
    EAST_AABB = Shapes.m_83110_(eastHookAABB, ROPE_AABB);
    WEST_AABB = Shapes.m_83110_(westHookAABB, ROPE_AABB);
    DOWN_AABB = Shapes.m_83110_(downHookAABB, ROPE_AABB);

    SOUTH_END_AABB = Shapes.m_83110_(southHookAABB, nsewKnotAABB);
    NORTH_END_AABB = Shapes.m_83110_(northHookAABB, nsewKnotAABB);
    EAST_END_AABB = Shapes.m_83110_(eastHookAABB, nsewKnotAABB);
    WEST_END_AABB = Shapes.m_83110_(westHookAABB, nsewKnotAABB);
    DOWN_END_AABB = Shapes.m_83110_(downHookAABB, downKnotAABB);
  }

  /**
   * The default state faces north, is dry and is not an end.
   */
  public RopeAttachmentBlock(BlockBehaviour.Properties properties) {
    super(properties);
    m_49959_(this.f_49792_.m_61090_()
        .m_61124_(FACING, Direction.NORTH)
        .m_61124_(WATERLOGGED, false)
        .m_61124_(END, false));
  }

  protected void m_7926_(@Nonnull StateDefinition.Builder<Block, BlockState> builder) {
    builder.m_61104_(FACING, WATERLOGGED, END);
  }

  /**
   * FACING can never be UP, so the default branch handles only DOWN.
   */
  public VoxelShape m_5940_(@Nonnull BlockState state, @Nonnull BlockGetter level, @Nonnull BlockPos pos, @Nonnull CollisionContext context) {
    if (state.m_61143_(END)) {
      return switch (state.m_61143_(FACING)) {
        case NORTH -> NORTH_END_AABB;
        case SOUTH -> SOUTH_END_AABB;
        case WEST -> WEST_END_AABB;
        case EAST -> EAST_END_AABB;
        default -> DOWN_END_AABB;
      };
    }

    return switch (state.m_61143_(FACING)) {
      case NORTH -> NORTH_AABB;
      case SOUTH -> SOUTH_AABB;
      case WEST -> WEST_AABB;
      case EAST -> EAST_AABB;
      default -> DOWN_AABB;
    };
  }

  /**
   * Runs the base survival and water handling first. END is recomputed only if the block is still
   * an attachment, since the base may have replaced it with air.
   */
  public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
    BlockState updatedState = super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    if (updatedState.m_60713_(YeremyosRope.ROPE_ATTACHMENT.get())) {
      return updatedState.m_61124_(END, shouldBeEnd(level, pos));
    }

    return updatedState;
  }

  /**
   * The supporting block lies opposite FACING, and its face pointing back toward this block must
   * be sturdy. For example, facing NORTH needs a sturdy north face on the block to the south.
   */
  public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
    Direction direction = state.m_61143_(FACING);
    BlockPos supportPos = pos.m_121945_(direction.m_122424_());
    return level.m_8055_(supportPos).m_60783_(level, supportPos, direction);
  }

  /**
   * Returns null, which refuses placement, when no looking direction gives a supported facing.
   */
  @Nullable
  public BlockState m_5573_(BlockPlaceContext context) {
    BlockState newState = this.m_49966_();
    LevelReader levelReader = context.m_43725_();
    BlockPos placePos = context.m_8083_();
    FluidState fluidState = context.m_43725_().m_6425_(placePos);

    for (Direction direction : context.m_6232_()) {
      // DOWN is skipped. Looking UP gives FACING DOWN, so the attachment hangs from the block
      // above, and a horizontal look gives the opposite horizontal facing.
      if (direction.m_122434_().m_122479_() || direction == Direction.UP) {
        newState = newState.m_61124_(FACING, direction.m_122424_());
        if (newState.m_60710_(levelReader, placePos)) {
          return newState
              .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_)
              .m_61124_(END, shouldBeEnd(levelReader, placePos));
        }
      }
    }

    return null;
  }

  /**
   * Turns on comparator output, whose value comes from the next method.
   */
  public boolean m_7278_(BlockState state) {
    return true;
  }

  /**
   * The result is either 15 or 0, so a comparator reads it as on or off.
   */
  public int m_6782_(BlockState state, Level level, BlockPos pos) {
    // While powered, the signal tells whether there is rope directly below that can be pulled up.
    if (level.m_276867_(pos)) {
      boolean canPullUp = level.m_8055_(pos.m_7495_()).m_60713_(YeremyosRope.ROPE.get());
      return canPullUp ? 15 : 0;
    }

    // While unpowered, the signal tells whether the rope's bottom has room for another piece.
    boolean canDropDown = canDropDownRope(level, pos);
    return canDropDown ? 15 : 0;
  }

  /**
   * Every neighbour change tells comparators to read the output signal again, because the values
   * above depend on blocks below.
   */
  public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
    level.m_46717_(pos, state.m_60734_());
  }

  public BlockState m_6843_(BlockState state, Rotation rotation) {
    return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
  }

  public BlockState m_6943_(BlockState state, Mirror mirror) {
    return state.m_61124_(FACING, mirror.m_54848_(state.m_61143_(FACING)));
  }

  /**
   * A waterlogged state reports still water so that the block renders and behaves as if it held
   * water.
   */
  public FluidState m_5888_(BlockState state) {
    return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
  }
}
