// Stand-in for Minecraft's Level: block states by position, neighbour updates, a set of powered positions and a log of effects.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public class Level implements LevelAccessor {
    public final List<String> log = new ArrayList<>();
    public final Set<BlockPos> powered = new HashSet<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46739_(BlockPos pos) { return !m_151570_(pos); }

    /**
     * The flags are ignored: every change reshapes and notifies the neighbours, whereas the game
     * chooses these steps by flag bits.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_151570_(pos) || state.equals(m_8055_(pos))) return false;
        blocks.put(pos.m_7949_(), state);
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState old = m_8055_(n);
            m_7731_(n, old.m_60734_().m_7417_(old, d.m_122424_(), state, this, n, pos), flags);
        }
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState neighbour = m_8055_(n);
            neighbour.m_60734_().m_6861_(neighbour, this, n, state.m_60734_(), pos.m_7949_(), false);
        }
        return true;
    }

    /**
     * Only logs; no fluid tick ever runs later, unlike the game's scheduled tick.
     */
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) { log.add("tick " + fluid + " at " + pos); }
    public void m_46717_(BlockPos pos, Block block) { log.add("comparator update at " + pos); }
    public boolean m_276867_(BlockPos pos) { return powered.contains(pos); }
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { log.add("sound " + sound + " at " + pos); }
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { log.add("game event " + event + " at " + pos); }
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { m_220407_(event, pos, null); }
}
