package cats;

import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.reflect.Field;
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
 * emulator's display as a phone does, and moves the game on by painting frames on an offscreen
 * image.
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
                // This machine has no audio line: Sound off, as the Options menu sets it.
                globalValue.isOption[0] = false;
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

    /** Runs r on the display's event thread after every event sent so far, and waits for it. */
    static void onDisplay(final Runnable r) throws Exception
    {
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(new Runnable()
        {
            public void run()
            {
                try
                {
                    r.run();
                }
                finally
                {
                    done.countDown();
                }
            }
        });
        if (!done.await(5, TimeUnit.SECONDS))
            throw new AssertionError("the display did not answer");
    }

    /** Waits until the display has handled every event sent so far. */
    static void sync() throws Exception
    {
        onDisplay(new Runnable()
        {
            public void run()
            {
            }
        });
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

    /**
     * Paints n frames of the current canvas, which is what moves a game frame on. The emulator
     * paints on its event thread too, so these frames are painted there as well. Animation's
     * delay is made so long that its own loop waits after a frame, and that loop is ended once it
     * waits, so that it adds no frame amid these (a new room starts a new loop).
     */
    static FullCanvas frames(int n) throws Exception
    {
        final FullCanvas c = (FullCanvas)current();
        final Image img = Image.createImage(132, 176);
        for (int i = 0; i < n; i++)
        {
            Animation.frameDelay = Integer.MAX_VALUE;
            endLoop(c);
            onDisplay(new Runnable()
            {
                public void run()
                {
                    c.paint(img.getGraphics());
                }
            });
        }
        return c;
    }

    /** Waits until the canvas's Animation loop, if it has one, waits between frames, and ends it. */
    private static void endLoop(FullCanvas c) throws Exception
    {
        Field anim;
        try
        {
            anim = c.getClass().getDeclaredField("anim");
        }
        catch (NoSuchFieldException e)
        {
            return;
        }
        anim.setAccessible(true);
        Object loop = anim.get(c);
        if (loop == null)
            return;
        Field thread = Animation.class.getDeclaredField("thread");
        thread.setAccessible(true);
        Thread t = (Thread)thread.get(loop);
        for (int i = 0; t != null && t.isAlive() && i < 2500; i++)
        {
            ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(t.getId());
            LockInfo lock = info == null ? null : info.getLockInfo();
            if (t.getState() == Thread.State.TIMED_WAITING && lock != null
                && lock.getClassName().equals(Animation.class.getName()))
            {
                t.interrupt();
                t.join(5000);
                return;
            }
            Thread.sleep(2);
        }
    }

    /** Holds a key for n frames. */
    static void hold(int key, int n) throws Exception
    {
        down(key);
        frames(n);
        up(key);
    }

    /** Walks (holding 4 or 6) until the hero stands at x, then lets it settle. */
    static void walkTo(int x) throws Exception
    {
        int key = x < globalValue.heroX ? Canvas.KEY_NUM4 : Canvas.KEY_NUM6;
        down(key);
        for (int i = 0; i < 200 && globalValue.heroX != x; i++)
            frames(1);
        up(key);
        frames(12);
        if (globalValue.heroX != x)
            throw new AssertionError("the hero stopped at " + globalValue.heroX + ", not " + x);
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
