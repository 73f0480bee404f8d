// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

/**
 * The boxes are simply joined into one list with overlaps kept, whereas Minecraft merges the two
 * shapes into one.
 */
public class Shapes {
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        List<double[]> boxes = new ArrayList<>(a.boxes());
        boxes.addAll(b.boxes());
        return new VoxelShape(boxes);
    }
}
