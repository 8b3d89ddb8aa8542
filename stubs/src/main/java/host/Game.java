// The stand-in host's console game: arguments [permission level, default 4] [save folder, default "world"]; type "help" for its lines.
package host;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.class_3222;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

public class Game {
    private static final String HELP = "/<command> | press <key> | pause | title | hud | survival | creative | spectator | status | quit";

    public static void main(String[] args) throws Exception {
        Host host = new Host(Path.of(args.length > 1 ? args[1] : "world"), args.length > 0 ? Integer.parseInt(args[0]) : 4);
        System.out.println("Joined the world. " + HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            line = line.trim();
            if (line.startsWith("/")) {
                try {
                    host.command(line.substring(1)).forEach(System.out::println);
                } catch (CommandSyntaxException e) {
                    System.out.println("Error: " + e.getMessage());
                }
            } else if (line.startsWith("press ") && line.length() > 6) {
                host.press(Character.toUpperCase(line.charAt(6)));
            } else if (line.equals("pause") || line.equals("title")) {
                System.out.println("Screen: " + host.open(line.equals("pause") ? new PauseScreen(true) : new TitleScreen()).getClass().getSimpleName());
            } else if (line.equals("hud")) {
                host.hud().forEach(System.out::println);
                GuiComponent.FILLED.forEach(f -> System.out.printf("fill (%d,%d)-(%d,%d) #%08x%n", f[0], f[1], f[2], f[3], f[4]));
            } else if (line.matches("survival|creative|spectator")) {
                Minecraft.m_91087_().f_91074_.gameMode = line;
            } else if (line.equals("status")) {
                for (String name : new String[]{"Energy", "Excretion", "Dirty"})
                    System.out.println(name + ": stored " + Class.forName("quilt.Data$Server$Player$Status").getMethod("get" + name, class_3222.class).invoke(null, host.player)
                            + ", client " + Class.forName("quilt.Data$Client$Player").getMethod("get" + name).invoke(null));
            } else if (!line.isEmpty()) {
                System.out.println(HELP);
            }
        }
        host.stop();
        System.out.println("Saved.");
    }
}
