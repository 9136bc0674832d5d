// Stand-in for Minecraft.
package net.minecraft.world.item.trading;

/**
 * No second cost, use limit or experience, unlike Minecraft's offers.
 */
public record MerchantOffer(net.minecraft.world.item.ItemStack getCostA, net.minecraft.world.item.ItemStack getResult) { }
