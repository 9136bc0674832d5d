/*
 * Declares the wine_merchant villager profession in a deferred register keyed by the mod's
 * namespace.
 */
package com.example.kaleidoscope.winemerchant.registry;

import java.util.function.Supplier;

import com.example.kaleidoscope.winemerchant.KaleidoscopeWineMerchant;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 职业注册:酒商。
 */
public final class ModProfessions {

    private ModProfessions() {
    }

    public static final DeferredRegister<VillagerProfession> PROFESSIONS =
            DeferredRegister.create(BuiltInRegistries.VILLAGER_PROFESSION, KaleidoscopeWineMerchant.MODID);

    /**
     * The supplier looks the entry up by id, so it yields the profession only after the mod
     * constructor has attached PROFESSIONS to the bus.
     */
    public static final Supplier<VillagerProfession> WINE_MERCHANT = PROFESSIONS.register("wine_merchant",
            () -> new VillagerProfession("wine_merchant"));
}
