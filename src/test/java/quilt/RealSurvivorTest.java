/*
 * Exercises the mod end to end through Host: each test opens a world in its own save folder at a
 * chosen permission level, runs realsurvivor subcommands as the joined player, then checks the
 * server's stored statuses and world config, the client values the packets fill, and the screens
 * and HUD layers the client shows. Client values are read through static getters and outlive one
 * Host, so restarted zeroes two of them before rejoining.
 */
package quilt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import forge.Display;
import host.Host;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

// Each start joins the player to the world, which sends the client its config and statuses.
class RealSurvivorTest {
    /**
     * A fresh folder per test keeps worlds from sharing saved statuses; restarted reopens the same
     * folder within one test.
     */
    @TempDir
    Path save;

    private Host start(int level, String... commands) throws Exception {
        return run(new Host(save, level), commands);
    }

    private static Host run(Host host, String... commands) throws Exception {
        // Each command gets the realsurvivor prefix, so callers pass only the subcommand, such as
        // "set energy 10".
        for (String command : commands) host.command("realsurvivor " + command);
        return host;
    }

    @Test
    void usageGoesToThePlayerAtLevelTwoAndTheCommandIsUnknownBelow() throws Exception {
        // At level two the bare command answers with the usage as its only message; at level one
        // the node is skipped, so the dispatcher reports an unknown command.
        assertEquals(List.of(new Commands.Command().getUsage()), start(2).command("realsurvivor"));
        Host low = start(1);
        assertThrows(CommandSyntaxException.class, () -> low.command("realsurvivor"));
    }

    @Test
    void maxIsTwentyAndOutOfRangeOrUnknownInputIsRefused() throws Exception {
        // Enables the world and energy, then sets energy with the word max, which the check below
        // shows as 20.
        Host host = start(4, "config enable", "config enable energy", "set energy max");
        // A status of 21 or -1, tick values of 59 and 5001, an unknown status name and a bare
        // config are each refused; the input doubles as the failure label.
        for (String bad : List.of("set energy 21", "set energy -1", "config set energyTick 59", "config set dirtyTick 5001", "set hunger 5", "config"))
            assertThrows(CommandSyntaxException.class, () -> host.command("realsurvivor " + bad), bad);
        assertEquals(20, Data.Server.Player.Status.getEnergy(host.player));
    }

    @Test
    void setStoresAndSyncsOnlyWhileTheWorldAndTheStatusAreSwitchedOn() throws Exception {
        // The first set runs before the world is enabled and the last before dirty is, so both are
        // dropped and dirty stays 0.
        Host host = start(4, "set dirty 5", "config enable", "set dirty 6");
        assertEquals(0, Data.Server.Player.Status.getDirty(host.player));
        run(host, "config enable dirty", "set dirty 7");
        assertEquals(7, Data.Server.Player.Status.getDirty(host.player));
        assertEquals(7, Data.Client.Player.getDirty());
    }

    @Test
    void configReachesTheClientAndEveryPlayerOfTheWorld() throws Exception {
        Host host = start(4);
        class_3222 second = host.server.join("Second");
        // Clears what the second player got on joining, so index 0 is the packet caused by the
        // command below.
        second.field_13987.received.clear();
        // Going to the title screen switches isCheck off, so the assertion below shows the config
        // packet turned it back on.
        host.open(new TitleScreen());
        run(host, "config set energyTick 600");
        assertEquals(600, Data.Client.World.getxEnergy());
        assertTrue(Data.Client.World.getisCheck());
        assertEquals("realsurvivor:callconfig", second.field_13987.received.get(0).getKey().toString());
        class_2540 buf = second.field_13987.received.get(0).getValue();
        // Fields come back in callConfig's write order: xCheck first, still false because the
        // world was never enabled, then the energy interval.
        assertFalse(buf.readBoolean());
        assertEquals(600, buf.readInt());
        run(host, "config enable", "config enable excretion");
        assertTrue(Data.Client.World.getxCheck() && Data.Client.World.getsExcretion());
        run(host, "config disable excretion", "config disable");
        assertFalse(Data.Client.World.getxCheck() || Data.Client.World.getsExcretion());
    }

    @Test
    void excreteKeyEmptiesExcretionOnlyWhileItIsSwitchedOn() throws Exception {
        Host host = start(4, "config enable", "config enable excretion", "set excretion 12", "config disable excretion");
        // V is the key the mod binds; with excretion switched off the press leaves the stored 12.
        host.press(GLFW.GLFW_KEY_V);
        assertEquals(12, Data.Server.Player.Status.getExcretion(host.player));
        run(host, "config enable excretion");
        host.press(GLFW.GLFW_KEY_V);
        // With excretion on, the press empties it on the server and the client value follows.
        assertEquals(0, Data.Server.Player.Status.getExcretion(host.player));
        assertEquals(0, Data.Client.Player.getExcretion());
    }

    @Test
    void pauseMenuIsReplacedOnlyWhileIsCheckIsOn() throws Exception {
        Host host = start(4);
        // The join sent the config, so isCheck is on and the vanilla pause menu is swapped for
        // openGui; an openGui passed in is kept as the same instance.
        assertInstanceOf(Display.UI.Screen.openGui.class, host.open(new PauseScreen(true)));
        Screen own = new Display.UI.Screen.openGui(false);
        assertSame(own, host.open(own));
        host.open(new TitleScreen());
        assertFalse(Data.Client.World.getisCheck());
        assertEquals(PauseScreen.class, host.open(new PauseScreen(true)).getClass());
    }

    @Test
    void hudDrawsTheStatusBarsInPlaceOfFoodAndAirInSurvivalOnly() throws Exception {
        Host host = start(4);
        assertTrue(host.hud().contains("food drawn"));
        run(host, "config enable", "config enable energy", "set energy 10");
        assertEquals(List.of("hotbar drawn", "health drawn", "food cancelled", "air cancelled", "experience drawn"), host.hud());
        // Fill 0 is the translucent background and fill 1 the energy bar: 81 * 10 / 20 = 810 / 20,
        // which integer division makes 40 pixels.
        int[] energy = GuiComponent.FILLED.get(1);
        assertEquals(40, energy[2] - energy[0]);
        // In creative the food layer stays cancelled but no bar is filled.
        Minecraft.m_91087_().f_91074_.gameMode = "creative";
        assertTrue(host.hud().contains("food cancelled"));
        assertTrue(GuiComponent.FILLED.isEmpty());
    }

    private Host restarted() throws Exception {
        start(4, "config enable", "config enable energy", "config set excretionTick 700", "set energy 7").stop();
        // Zeroing these client values makes the later checks prove the join resent them from the
        // save.
        Data.Client.Player.setEnergy(0);
        Data.Client.World.setxExcretion(0);
        return new Host(save, 4);
    }

    @Test
    void settingsAndStatusesLastAcrossARestart() throws Exception {
        Host host = restarted();
        assertEquals(7, Data.Server.Player.Status.getEnergy(host.player));
        assertEquals(700, Data.Server.World.getxExcretion(host.server.world));
        assertTrue(Data.Server.World.getsEnergy(host.server.world));
    }

    @Test
    void joiningSendsTheSavedConfigAndStatusesToTheClient() throws Exception {
        restarted();
        assertEquals(7, Data.Client.Player.getEnergy());
        assertEquals(700, Data.Client.World.getxExcretion());
        assertTrue(Data.Client.World.getisCheck() && Data.Client.World.getxCheck());
    }
}
