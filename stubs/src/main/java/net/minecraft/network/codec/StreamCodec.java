// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.function.*;

public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public V decode(B buf) { return decoder.apply(buf); }
    public void encode(B buf, V value) { encoder.accept(buf, value); }

    public static <B, C, T> StreamCodec<B, C> composite(StreamCodec<B, T> codec, Function<C, T> getter, Function<T, C> factory) {
        return new StreamCodec<>((buf, value) -> codec.encode(buf, getter.apply(value)), buf -> factory.apply(codec.decode(buf)));
    }
}
