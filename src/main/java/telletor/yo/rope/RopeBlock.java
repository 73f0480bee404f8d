/*
 * Defines a waterloggable rope segment whose END flag chooses between two collision shapes. END is
 * recomputed with the inherited shouldBeEnd when a placement state is built and after the parent's
 * neighbour-shape update, while block-level neighbour changes go to updateTopOfRope instead. A
 * rope can stand only directly beneath another rope or a hook, and it reports comparator output 15
 * whatever its state.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RopeBlock extends AbstractRopeBlock {
    /**
     * Aliases of the parent's property objects, not new ones, so states built through RopeBlock
     * and AbstractRopeBlock share the same two properties.
     */
    public static final BooleanProperty WATERLOGGED = AbstractRopeBlock.WATERLOGGED;
    public static final BooleanProperty END = AbstractRopeBlock.END;

    protected static final VoxelShape MIDDLE_AABB = AbstractRopeBlock.ROPE_AABB;
    /**
     * The end segment's VoxelShape spans 6 to 10 on both horizontal axes and 8 to 16 vertically;
     * middle segments reuse the parent's ROPE_AABB.
     */
    protected static final VoxelShape END_AABB = Block.m_49796_(6.0D, 8.0D, 6.0D, 10.0D, 16.0D, 10.0D);

    public RopeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // 在构造函数中设置默认方块状态
        m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, false).m_61124_(END, false));
    }

    // 注册方块状态属性
    protected void m_7926_(@Nonnull StateDefinition.Builder<Block, BlockState> builder) {
        // Every property later set with m_61124_ in this class, the constructor's default state
        // included, has to be added here.
        builder.m_61104_(WATERLOGGED, END);
    }

    // 方块形状
    public VoxelShape m_5940_(@Nonnull BlockState state, @Nonnull BlockGetter level, @Nonnull BlockPos pos, @Nonnull CollisionContext context) {
        // 根据当前方块属性END的值动态选择形状
        return state.m_61143_(END) ? END_AABB : MIDDLE_AABB;
    }

    // 邻居更新时刷新END属性
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // The parent runs first; if its result is no longer this mod's rope, that state is
        // returned without touching END.
        BlockState updatedState = super.m_7417_(state, direction, neighborState, level, pos, neighborPos);

        // 父类处理完后，如果仍是绳子就重新判断是否为末端
        if (updatedState.m_60713_(YeremyosRope.ROPE.get()))
            return updatedState.m_61124_(END, shouldBeEnd(level, pos));

        return updatedState;
    }

    // 只有上方是绳子或钩子时才能存在
    @SuppressWarnings("deprecation")
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState stateAbove = level.m_8055_(pos.m_7494_());
        // Only the block directly above counts: rope under a hook or under another rope passes,
        // rope under anything else fails.
        if (!stateAbove.m_60713_(YeremyosRope.ROPE.get()) && !stateAbove.m_60713_(YeremyosRope.ROPE_ATTACHMENT.get())) {
            return false;
        }
        return true;
    }

    // 决定状态：放置的时候，被方块调用
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState blockstate =  this.m_49966_();
        LevelReader levelreader = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        FluidState fluidstate = context.m_43725_().m_6425_(blockpos);
        // The check runs on the default state, and failing it yields null. Otherwise WATERLOGGED
        // is true only when the fluid at the position is Fluids.f_76193_, the same fluid m_5888_
        // reports back.
        if (blockstate.m_60710_(levelreader, blockpos)) {
            return blockstate.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_).m_61124_(END, shouldBeEnd(levelreader, blockpos));
        }
        return null;
    }

    // 可以输出比较器信号
    public boolean m_7278_(BlockState state) {
        return true;
    }

    // 比较器信号强度恒为15
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 15;
    }

    // 邻近方块变化时更新绳子顶端
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // Only level and pos are passed on; the neighbour, its position and the piston flag are
        // ignored, so every change triggers the same updateTopOfRope call.
        updateTopOfRope(level, pos);
    }

    // 含水时返回水的流体状态
    public FluidState m_5888_(BlockState state) {
        // Non-waterlogged states fall back to the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
}
