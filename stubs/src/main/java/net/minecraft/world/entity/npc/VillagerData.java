// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

public record VillagerData(VillagerProfession getProfession, int getLevel) { }
