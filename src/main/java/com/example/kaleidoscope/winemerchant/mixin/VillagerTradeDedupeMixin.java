/*
 * Once a villager's career level rises, sweeps a wine merchant's current offer list and drops
 * repeated non-emerald purchase entries, keeping the first of each. The duplicate rule is the same
 * one AbstractVillagerTradeMixin applies when offers are inserted.
 */
package com.example.kaleidoscope.winemerchant.mixin;

import com.example.kaleidoscope.winemerchant.KaleidoscopeWineMerchant;
import com.example.kaleidoscope.winemerchant.registry.ModProfessions;
import com.example.kaleidoscope.winemerchant.trade.TradeDedupe;

import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 升级后去重:在 {@code Villager.increaseMerchantCareer} 结尾清除酒商
 * 已持有交易中重复的收购条目。
 */
@Mixin(Villager.class)
public abstract class VillagerTradeDedupeMixin {

    /**
     * TAIL places the sweep after the level-up has finished, so it sees the list as the level-up
     * left it.
     */
    @Inject(method = "increaseMerchantCareer", at = @At("TAIL"))
    private void wineMerchant$dedupeAfterLevelUp(CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not a Villager subtype at
        // compile time.
        Villager self = (Villager) (Object) this;

        // 只管酒商
        if (self.getVillagerData().getProfession() != ModProfessions.WINE_MERCHANT.get()) {
            return;
        }

        // 移除重复的收购
        int removed = TradeDedupe.dedupeBuyOffers(self.getOffers());
        // Only logs when at least one entry was removed.
        if (removed > 0) {
            KaleidoscopeWineMerchant.LOGGER.debug("[WineMerchant] 升级后去重:移除了 {} 条重复的收购交易", removed);
        }
    }
}
