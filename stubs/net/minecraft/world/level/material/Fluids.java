// Stand-in for Minecraft's Fluids: empty and water.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid("empty", 0), f_76193_ = new Fluid("water", 5);
}
