// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Path directory;
    private final Map<String, class_18> loaded = new HashMap<>();

    public class_26(Path directory) {
        this.directory = directory;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
        return (T) loaded.computeIfAbsent(id, key -> {
            Path file = directory.resolve(key + ".dat");
            // A failed read is thrown as UncheckedIOException, whereas the game logs it and starts
            // from a new state.
            try {
                return Files.exists(file) ? readFunction.apply(class_2487.read(file).method_10562("data")) : supplier.get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void method_125() throws IOException {
        for (Map.Entry<String, class_18> e : loaded.entrySet()) {
            if (!e.getValue().method_79()) continue;
            class_2487 root = new class_2487();
            root.method_10566("data", e.getValue().method_75(new class_2487()));
            root.write(directory.resolve(e.getKey() + ".dat"));
            e.getValue().method_78(false);
        }
    }
}
