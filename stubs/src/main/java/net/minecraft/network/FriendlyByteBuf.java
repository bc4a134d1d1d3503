// Stand-in for Minecraft's packet buffer under Mojang names: the same class as class_2540.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.class_2540;

public class FriendlyByteBuf extends class_2540 {
    public FriendlyByteBuf(ByteBuf buf) {
        super(buf);
    }

    public FriendlyByteBuf writeUtf(String value) {
        method_10814(value);
        return this;
    }

    /**
     * A too-long string throws IllegalArgumentException here, where Minecraft throws an
     * EncoderException.
     */
    public FriendlyByteBuf writeUtf(String value, int maxLength) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
        }
        return writeUtf(value);
    }

    public String readUtf() {
        return method_19772();
    }
}
