// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public class_2540 writeBoolean(boolean value) {
        parent.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return parent.readBoolean();
    }

    public class_2540 writeInt(int value) {
        parent.writeInt(value);
        return this;
    }

    public int readInt() {
        return parent.readInt();
    }

    /** Writes the string's UTF-8 length, then its bytes. */
    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // A four-byte length with no cap, where the game writes a VarInt and enforces a maximum.
        parent.writeInt(bytes.length);
        parent.writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        return parent.readCharSequence(parent.readInt(), StandardCharsets.UTF_8).toString();
    }
}
