// Stand-in for Minecraft's ItemStack: an item and a count, at most 64.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item other) { return item == other; }
    public Item m_41720_() { return item; }
    public void m_41774_(int n) { count -= n; }
    public void m_41769_(int n) { count += n; }
    public void m_41764_(int n) { count = n; }
    public int m_41613_() { return count; }
    /**
     * Fixed at 64 for every item, unlike the game, where the item sets it: 16 or 1 for some.
     */
    public int m_41741_() { return 64; }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.item == b.item; }

    @Override public String toString() { return count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
