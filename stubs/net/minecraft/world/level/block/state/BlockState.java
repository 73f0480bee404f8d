// Stand-in for Minecraft's BlockState: a block plus its property values.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SupportType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public boolean m_60713_(Block other) { return block == other; }
    public Block m_60734_() { return block; }
    public FluidState m_60819_() { return block.m_5888_(this); }
    /**
     * The support type is ignored.
     */
    public boolean m_60659_(BlockGetter level, BlockPos pos, Direction face, SupportType type) { return m_60783_(level, pos, face); }
    /**
     * Ignores the face and position: a face counts as sturdy whenever the block has collision and
     * is not replaceable. The game tests that face of the collision shape.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return block.properties.hasCollision && !m_247087_(); }
    public boolean m_247087_() { return block.properties.replaceable; }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " of " + block);
        return (T) values.get(property);
    }

    public <T, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.values.contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
