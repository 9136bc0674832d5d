// Stand-in for Minecraft: a string is the UTF-8 rest of the buffer.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>((buf, value) -> buf.writeCharSequence(value, UTF_8), buf -> buf.toString(UTF_8));
}
