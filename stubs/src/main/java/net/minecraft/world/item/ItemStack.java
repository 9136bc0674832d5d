// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Equal by item and count; Minecraft stacks compare by identity.
 */
public record ItemStack(Item getItem, int getCount) {
    public boolean is(Item item) { return getItem == item; }
    public boolean isEmpty() { return getCount <= 0; }
}
