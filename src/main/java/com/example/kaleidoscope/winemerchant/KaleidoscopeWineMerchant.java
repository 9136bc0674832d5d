/*
 * Starts the mod: the constructor attaches the profession register to the mod event bus, reads the
 * mod's declared version once, and adds a listener that passes each RegisterPayloadHandlersEvent,
 * with that version, to ModNetwork.register.
 */
package com.example.kaleidoscope.winemerchant;

import com.example.kaleidoscope.winemerchant.network.ModNetwork;
import com.example.kaleidoscope.winemerchant.registry.ModProfessions;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模组入口:注册酒商职业与版本检查通道。
 */
@Mod(KaleidoscopeWineMerchant.MODID)
public final class KaleidoscopeWineMerchant {

    /**
     * Namespace of the profession register and of the version_check payload id.
     */
    public static final String MODID = "kaleidoscope_winemerchant";

    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public KaleidoscopeWineMerchant(IEventBus modEventBus, ModContainer modContainer) {
        ModProfessions.PROFESSIONS.register(modEventBus);
        String modVersion = modContainer.getModInfo().getVersion().toString();
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> ModNetwork.register(event, modVersion));
    }
}
