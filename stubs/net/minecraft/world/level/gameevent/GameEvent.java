// Stand-in for Minecraft's GameEvent: the attach and detach events.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
    public static final GameEvent f_157791_ = new GameEvent("block_attach"), f_157795_ = new GameEvent("block_detach");

    @Override public String toString() { return name; }

    public record Context(Entity source, BlockState state) {
        public static Context m_223719_(Entity source, BlockState state) { return new Context(source, state); }
    }
}
