// Stand-in for Minecraft's OptionalDispenseItemBehavior: a dispense behaviour that records whether it worked.
package net.minecraft.core.dispenser;

public class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
    private boolean success = true;

    /**
     * Unread here, while Minecraft's dispense sound depends on it.
     */
    public void m_123573_(boolean success) { this.success = success; }
}
