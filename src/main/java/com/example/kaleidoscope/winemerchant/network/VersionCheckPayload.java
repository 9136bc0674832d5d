/*
 * Defines the packet that carries one version string: TYPE names it
 * kaleidoscope_winemerchant:version_check, and STREAM_CODEC turns it into bytes and back, so
 * decoding what encode wrote gives an equal record.
 */
package com.example.kaleidoscope.winemerchant.network;

import com.example.kaleidoscope.winemerchant.KaleidoscopeWineMerchant;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * 版本检查 payload:携带发送方的模组版本。
 */
public record VersionCheckPayload(String version) implements CustomPacketPayload {

    public static final Type<VersionCheckPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath(KaleidoscopeWineMerchant.MODID, "version_check"));

    /**
     * Writes only the version field as UTF-8 and rebuilds the record through its canonical
     * constructor.
     */
    public static final StreamCodec<ByteBuf, VersionCheckPayload> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.STRING_UTF8, VersionCheckPayload::version, VersionCheckPayload::new);

    @Override
    public Type<VersionCheckPayload> type() {
        return TYPE;
    }
}
