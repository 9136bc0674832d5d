// Stand-in for Minecraft.
package net.minecraft.world.item;

public record Item(String name) {
    /**
     * Self-registers and equals any same-named item; Minecraft items do neither.
     */
    public Item { net.minecraft.core.registries.BuiltInRegistries.ITEM.put(new net.minecraft.resources.ResourceLocation("minecraft", name), this); }
}
