// Stand-in for Minecraft's BlockPos: a block position, equal by coordinates.
package net.minecraft.core;

public class BlockPos {
    protected int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos m_121945_(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }
    public BlockPos m_7495_() { return m_121945_(Direction.DOWN); }
    public BlockPos m_7494_() { return m_121945_(Direction.UP); }
    public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }
    public BlockPos m_7949_() { return this; }

    @Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    @Override public int hashCode() { return (x * 31 + y) * 31 + z; }
    /**
     * Prints plain x,y,z, which the tests' log strings depend on; Minecraft's BlockPos prints
     * BlockPos{x=..., y=..., z=...}.
     */
    @Override public String toString() { return x + "," + y + "," + z; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

        public MutableBlockPos m_122173_(Direction d) { x += d.x; y += d.y; z += d.z; return this; }
        @Override public BlockPos m_7949_() { return new BlockPos(x, y, z); }
    }
}
