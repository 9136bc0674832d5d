// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;

/**
 * Both start empty; Minecraft fills its built-in registries with vanilla entries at bootstrap.
 */
public interface BuiltInRegistries {
    Registry<net.minecraft.world.item.Item> ITEM = new Registry<>();
    Registry<net.minecraft.world.entity.npc.VillagerProfession> VILLAGER_PROFESSION = new Registry<>();
}
