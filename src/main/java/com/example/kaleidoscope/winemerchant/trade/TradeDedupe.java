/*
 * Defines one duplicate rule for merchant offers and applies it in two ways: a sweep over an
 * existing list and a filtered insertion of new offers. An offer's key comes from its first cost
 * stack, item id plus count. Offers paid in emeralds get no key and are never treated as
 * duplicates. The insertion path seeds its seen-set from the offers already held, so a new offer
 * also collides with older ones.
 */
package com.example.kaleidoscope.winemerchant.trade;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

/**
 * 收购交易去重工具:
 * <ul>
 *     <li>{@link #dedupeBuyOffers}:清除已持有交易中的重复收购条目,
 *         由 {@link com.example.kaleidoscope.winemerchant.mixin.VillagerTradeDedupeMixin}
 *         在 {@code Villager.increaseMerchantCareer} TAIL 调用;</li>
 *     <li>{@link #addDistinctOffers}:添加新交易时跳过与已持有收购重复的候选项,
 *         由 {@link com.example.kaleidoscope.winemerchant.mixin.AbstractVillagerTradeMixin} 调用。</li>
 * </ul>
 * 两者用同一套重复判定:付出物不是绿宝石的交易按(物品 id + 数量)视为同一收购,只保留首条。
 */
public final class TradeDedupe {

    private TradeDedupe() {
    }

    /**
     * 去重键:以交易的付出物品(costA)为键,"物品 id|数量";
     * 以绿宝石付款的交易返回 {@code null},不参与去重。
     */
    private static String dedupeKey(MerchantOffer offer) {
        ItemStack buy = offer.getCostA();
        // A null key is the signal both callers use to skip an offer entirely.
        if (buy.is(Items.EMERALD)) {
            // 绿宝石付款的不是收购,不去重
            return null;
        }
        // All empty costs share one key, so any two such offers count as duplicates.
        if (buy.isEmpty()) {
            // 付出物为空时用固定键
            return "?empty";
        }
        // For example, 20 wheat gives "minecraft:wheat|20"; 18 wheat gives a different key, so
        // both offers are kept.
        return BuiltInRegistries.ITEM.getKey(buy.getItem()) + "|" + buy.getCount();
    }

    private static Set<String> keys(MerchantOffers offers) {
        Set<String> set = new LinkedHashSet<>();
        for (MerchantOffer offer : offers) {
            String k = dedupeKey(offer);
            if (k != null) {
                set.add(k);
            }
        }
        return set;
    }

    /**
     * 去重现有 offers,只保留每种键的首条,返回移除的条目数。
     *
     * <p>无可去重时返回 0,什么也不改。
     */
    public static int dedupeBuyOffers(MerchantOffers offers) {
        Set<String> seen = new LinkedHashSet<>();
        int removed = 0;
        // Deleting through the iterator allows removal mid-loop; calling offers.remove here would
        // make the next it.next() throw ConcurrentModificationException.
        Iterator<MerchantOffer> it = offers.iterator();
        while (it.hasNext()) {
            String key = dedupeKey(it.next());
            if (key == null) {
                continue;
            }
            // add returns false for a repeated key; for keys A, emerald, A, B only the third offer
            // is removed and 1 is returned.
            if (!seen.add(key)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    /**
     * 添加排他的 offers。
     *
     * <p>从 pool 中随机抽取候选项(不放回),直到加满 {@code max} 条或候选耗尽;
     * 键与已持有或本次已加交易重复的候选项被跳过,不计入上限。
     *
     * @return 实际添加的条数(pool 耗尽时会少于 {@code max})
     */
    public static int addDistinctOffers(Villager villager,
                                        MerchantOffers offers,
                                        VillagerTrades.ItemListing[] pool,
                                        int max) {
        // On these inputs offers is left untouched.
        if (pool == null || pool.length == 0 || max <= 0) {
            return 0;
        }
        // Copied into a mutable list because List.of is immutable and entries are removed as they
        // are drawn; the pool array itself is not changed.
        List<VillagerTrades.ItemListing> candidates = new ArrayList<>(List.of(pool));
        Set<String> used = keys(offers);
        int added = 0;
        while (added < max && !candidates.isEmpty()) {
            int index = villager.getRandom().nextInt(candidates.size());
            // Each listing is removed before its result is checked, so it is tried at most once
            // and the loop ends once the pool runs out.
            VillagerTrades.ItemListing listing = candidates.remove(index);
            MerchantOffer offer = listing.getOffer(villager, villager.getRandom());
            if (offer == null) {
                // 未产出交易的候选项同样移出候选池
                continue;
            }
            String key = dedupeKey(offer);
            // Keyless (emerald) offers are always added; a duplicate is skipped without counting,
            // e.g. max 2 with the first draw duplicating a held offer still adds the next two.
            if (key != null && !used.add(key)) {
                continue;
            }
            offers.add(offer);
            added++;
        }
        return added;
    }
}
