// Stand-in for NeoForge: a payload's receiver decodes it for its handler.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.codec.StreamCodec;

public record PayloadRegistrar(String version, Consumer<ByteBuf> receiver) {
    public static final Map<Object, PayloadRegistrar> PAYLOADS = new HashMap<>();
    public PayloadRegistrar versioned(String version) { return new PayloadRegistrar(version, null); }

    public <T> void commonBidirectional(net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type<?> type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, ?> handler) {
        // The handler gets a null context; NeoForge passes a live one.
        PAYLOADS.put(type.id(), new PayloadRegistrar(version, buf -> handler.accept(codec.decode(buf), null)));
    }
}
