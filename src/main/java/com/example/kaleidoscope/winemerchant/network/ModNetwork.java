/*
 * Registers a single bidirectional version-check payload, whose handler on either side logs the
 * version string the peer sent.
 */
package com.example.kaleidoscope.winemerchant.network;

import com.example.kaleidoscope.winemerchant.KaleidoscopeWineMerchant;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * 网络通道注册。
 *
 * <p>注册一个双向的版本检查 payload,收到时记录对方的模组版本。
 */
public final class ModNetwork {

    private ModNetwork() {
    }

    /**
     * The payload is registered under this version through versioned() below; modVersion is only
     * written to the log.
     */
    public static final String PROTOCOL_VERSION = "1.1.4";

    public static void register(final RegisterPayloadHandlersEvent event, final String modVersion) {
        final PayloadRegistrar registrar = event.registrar("1").versioned(PROTOCOL_VERSION);

        KaleidoscopeWineMerchant.LOGGER.debug("[WineMerchant] 网络注册:模组版本 {} / 协议版本 {}",
                modVersion, PROTOCOL_VERSION);

        // The same codec and handler serve both directions, so each side can send the payload and
        // log what it receives.
        registrar.commonBidirectional(
                VersionCheckPayload.TYPE,
                VersionCheckPayload.STREAM_CODEC,
                (payload, context) -> KaleidoscopeWineMerchant.LOGGER.debug("[WineMerchant] 对方模组版本:{}", payload.version())
        );
    }
}
