// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    /** A literal that matches the word wins; else the first argument that parses it; a node the source may not use is skipped. */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = root;
        // Splits on runs of spaces only, so quoted strings and multi-word arguments are not read
        // as Brigadier's StringReader parser reads them.
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> next = node.children.get(word);
            if (next == null || next.type != null || !next.requirement.test(source)) {
                next = null;
                CommandSyntaxException refused = null;
                for (ArgumentBuilder<S, ?> child : node.children.values()) {
                    if (child.type == null || !child.requirement.test(source)) continue;
                    try {
                        context.putArgument(child.name, child.type.parse(word));
                        next = child;
                        break;
                    } catch (CommandSyntaxException e) {
                        refused = e;
                    }
                }
                if (next == null) {
                    if (refused != null) throw refused;
                    throw new CommandSyntaxException((node == root ? "Unknown command: " : "Incorrect argument for command: ") + word);
                }
            }
            node = next;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(context);
    }
}
