/*
 * Intercepts the start of AbstractVillager.addOffersFromItemListings so that, for wine merchants
 * only, new offers are added through TradeDedupe.addDistinctOffers and the original body is
 * cancelled. Entities that are not Villager, and villagers of any other profession, fall through
 * to the original method. The pool and max arguments are passed on unchanged, so the helper fills
 * toward the same count the original call asked for.
 */
package com.example.kaleidoscope.winemerchant.mixin;

import com.example.kaleidoscope.winemerchant.registry.ModProfessions;
import com.example.kaleidoscope.winemerchant.trade.TradeDedupe;

import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.trading.MerchantOffers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 交易去重的主钩子点:在 {@code addOffersFromItemListings} 开头拦截,
 * 酒商的新交易改由 {@link TradeDedupe#addDistinctOffers} 按去重规则添加,
 * 原方法随即取消。
 *
 * <p>只作用于酒商;其他职业照常走原版。
 */
@Mixin(AbstractVillager.class)
public abstract class AbstractVillagerTradeMixin {

    /**
     * cancellable = true is what lets ci.cancel() below skip the original method body.
     */
    @Inject(
            method = "addOffersFromItemListings",
            at = @At("HEAD"),
            cancellable = true
    )
    private void wineMerchant$addDistinct(MerchantOffers offers,
                                          VillagerTrades.ItemListing[] pool,
                                          int max,
                                          CallbackInfo ci) {
        // this 就是被刷新交易的实体;只管酒商,其他职业走原版
        if ((Object) this instanceof Villager villager) {
            if (villager.getVillagerData().getProfession() != ModProfessions.WINE_MERCHANT.get()) {
                // Returning without cancelling lets the original method run as usual.
                return;
            }
            // Offers are appended straight into the same offers list the original method would
            // have filled.
            TradeDedupe.addDistinctOffers(villager, offers, pool, max);
            // 取消原方法,等效于整块替换
            ci.cancel();
        }
    }
}
