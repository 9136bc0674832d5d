// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.world.item.trading.*;

public abstract class AbstractVillager {
    private final Random random = new Random();
    private final MerchantOffers offers = new MerchantOffers();
    public Random getRandom() { return random; }
    /**
     * Stays empty here, unlike Minecraft, which fills in trades on the first call.
     */
    public MerchantOffers getOffers() { return offers; }

    protected void addOffersFromItemListings(MerchantOffers offers, VillagerTrades.ItemListing[] pool, int max) {
        List<VillagerTrades.ItemListing> candidates = new ArrayList<>(List.of(pool));
        while (max > 0 && !candidates.isEmpty()) {
            MerchantOffer offer = candidates.remove(random.nextInt(candidates.size())).getOffer(this, random);
            if (offer != null && offers.add(offer)) {
                max--;
            }
        }
    }
}
