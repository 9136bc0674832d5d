// Stand-in for Minecraft: two trades from its pool on spawn and level-up.
package net.minecraft.world.entity.npc;

public class Villager extends AbstractVillager {
    private VillagerData villagerData;

    public Villager(VillagerProfession profession) {
        villagerData = new VillagerData(profession, 1);
        // Rolls trades at construction; Minecraft rolls them on the first getOffers call.
        updateTrades();
    }

    public VillagerData getVillagerData() { return villagerData; }

    public void increaseMerchantCareer() {
        villagerData = new VillagerData(villagerData.getProfession(), villagerData.getLevel() + 1);
        updateTrades();
    }

    private void updateTrades() {
        var pool = VillagerTrades.TRADES.getOrDefault(villagerData.getProfession(), java.util.Map.of()).get(villagerData.getLevel());
        if (pool != null) {
            addOffersFromItemListings(getOffers(), pool, 2);
        }
    }
}
