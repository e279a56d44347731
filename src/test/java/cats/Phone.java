package cats;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Test helper: starts gameMIDlet in MicroEmulator's headless mode, sends keys through the
 * emulator's display as a phone does, and paints frames on an offscreen image (headless
 * MicroEmulator never paints by itself).
 */
final class Phone
{
    static gameMIDlet midlet;

    private Phone()
    {
    }

    /** Starts the MIDlet (again, on the same record store, when the emulator already runs). */
    static gameMIDlet start(String locale) throws Exception
    {
        System.setProperty("microedition.locale", locale);
        Object before = MIDletBridge.getCurrentMIDlet();
        if (MIDletBridge.getMicroEmulator() == null)
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "cats.gameMIDlet"});
        else
            ((Common)MIDletBridge.getMicroEmulator()).initMIDlet(true);
        for (int i = 0; i < 500; i++)
        {
            Object m = MIDletBridge.getCurrentMIDlet();
            if (m instanceof gameMIDlet && m != before && Display.getDisplay((gameMIDlet)m).getCurrent() != null)
            {
                midlet = (gameMIDlet)m;
                return midlet;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the MIDlet did not start");
    }

    static Displayable current() throws Exception
    {
        sync();
        return Display.getDisplay(midlet).getCurrent();
    }

    private static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /** Waits until the display has handled every event sent so far. */
    static void sync() throws Exception
    {
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(new Runnable()
        {
            public void run()
            {
                done.countDown();
            }
        });
        if (!done.await(5, TimeUnit.SECONDS))
            throw new AssertionError("the display did not answer");
    }

    static void down(int key) throws Exception
    {
        display().keyPressed(key);
        sync();
    }

    static void up(int key) throws Exception
    {
        display().keyReleased(key);
        sync();
    }

    /** A short press: down and up. */
    static void press(int key) throws Exception
    {
        down(key);
        up(key);
    }

    /** Sends a key that quits the MIDlet, and waits until the emulator has ended it. */
    static void quitWith(int key) throws Exception
    {
        display().keyPressed(key);
        for (int i = 0; i < 250 && MIDletBridge.getMIDletContext(midlet) != null; i++)
            Thread.sleep(20);
    }

    /** Paints n frames of the current canvas, which is what moves a game frame on. */
    static FullCanvas frames(int n) throws Exception
    {
        FullCanvas c = (FullCanvas)current();
        Image img = Image.createImage(132, 176);
        for (int i = 0; i < n; i++)
            c.paint(img.getGraphics());
        return c;
    }

    /** Holds a key for n frames. */
    static void hold(int key, int n) throws Exception
    {
        down(key);
        frames(n);
        up(key);
    }

    /** From the splash: the main menu, then New Game, past the intro into room 0. */
    static Game newGame() throws Exception
    {
        press(Canvas.KEY_NUM5);
        select(new Resources().getString("NewGame"));
        press(Canvas.KEY_NUM5);
        Game game = (Game)current();
        frames(1);
        press(Canvas.KEY_NUM5);
        frames(1);
        return game;
    }

    /** Moves the main menu's highlight down to the row with this label. */
    static void select(String label) throws Exception
    {
        MainMenu menu = (MainMenu)current();
        for (int i = 0; i < 7 && !label.equals(menuRow(menu)); i++)
        {
            frames(1);
            press(Canvas.KEY_NUM8);
        }
        if (!label.equals(menuRow(menu)))
            throw new AssertionError("no menu row " + label);
        frames(1);
    }

    /** The label of the highlighted main-menu row. */
    static String menuRow(MainMenu menu) throws Exception
    {
        java.lang.reflect.Field rows = MainMenu.class.getDeclaredField("commandStr");
        java.lang.reflect.Field sel = MainMenu.class.getDeclaredField("selectID");
        rows.setAccessible(true);
        sel.setAccessible(true);
        return ((String[])rows.get(menu))[sel.getInt(menu)];
    }
}
