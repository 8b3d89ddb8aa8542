// Stand-in for Minecraft's NBT compound.
package net.minecraft;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_10556(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean method_10577(String key) {
        return method_10550(key) != 0;
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10566(String key, class_2487 value) {
        values.put(key, value);
    }

    /** A missing compound reads as a new empty one. */
    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /**
     * Files hold only the entries and the end byte, uncompressed and with no root tag header. The
     * game's .dat files are gzip-compressed NBT, so neither can read the other's.
     */
    public void write(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
            write(out);
        }
    }

    public static class_2487 read(Path file) throws IOException {
        try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
            return read(in);
        }
    }

    // Each entry: a type byte (1 byte, 3 int, 10 compound), its name, its value; a 0 byte ends the compound.
    private void write(DataOutputStream out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            out.writeByte(e.getValue() instanceof Byte ? 1 : e.getValue() instanceof Integer ? 3 : 10);
            out.writeUTF(e.getKey());
            if (e.getValue() instanceof Byte b) out.writeByte(b);
            else if (e.getValue() instanceof Integer i) out.writeInt(i);
            else ((class_2487) e.getValue()).write(out);
        }
        out.writeByte(0);
    }

    /**
     * Only byte, int and compound entries are known here. The game's compounds also hold strings,
     * longs, lists and more, and any of those throws an IOException here.
     */
    private static class_2487 read(DataInputStream in) throws IOException {
        class_2487 compound = new class_2487();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            compound.values.put(key, switch (type) {
                case 1 -> in.readByte();
                case 3 -> in.readInt();
                case 10 -> read(in);
                default -> throw new IOException("Unknown tag type " + type);
            });
        }
        return compound;
    }
}
