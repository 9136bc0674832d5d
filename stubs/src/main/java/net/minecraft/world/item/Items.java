// Stand-in for Minecraft.
package net.minecraft.world.item;

public interface Items {
    Item EMERALD = new Item("emerald"), SWEET_BERRIES = new Item("sweet_berries");
}
