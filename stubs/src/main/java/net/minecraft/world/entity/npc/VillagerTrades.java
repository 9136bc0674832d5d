// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

import java.util.*;

public interface VillagerTrades {
    /**
     * Empty here; Minecraft fills it with vanilla trades.
     */
    Map<VillagerProfession, Map<Integer, ItemListing[]>> TRADES = new HashMap<>();

    interface ItemListing {
        net.minecraft.world.item.trading.MerchantOffer getOffer(AbstractVillager trader, Random random);
    }
}
