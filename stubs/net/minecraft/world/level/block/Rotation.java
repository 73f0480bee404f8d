// Stand-in for Minecraft's Rotation: clockwise turns of a horizontal direction.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final List<Direction> CLOCKWISE = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    public Direction m_55954_(Direction d) {
        return d.m_122434_() == Direction.Axis.Y ? d : CLOCKWISE.get((CLOCKWISE.indexOf(d) + ordinal()) % 4);
    }
}
