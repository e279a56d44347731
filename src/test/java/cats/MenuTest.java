/*
 * Drives the main menu through Phone: pausing a game with the Right arrow and resuming it, leaving
 * Help's text view, and building text views with MainMenu.Text.
 */
package cats;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The menu's ways in and out, with the host's key codes (-4 is the Right arrow). */
public class MenuTest
{
    @Test
    public void theRightArrowPausesTheGameAndContinueResumesIt() throws Exception
    {
        Phone.start("en-US");
        Game game = Phone.newGame();
        Phone.press(-4);
        assertTrue(game.isPaused());
        assertTrue(Phone.current() instanceof MainMenu);
        Phone.select("Continue");
        Phone.press(Canvas.KEY_NUM5);
        // Continue must bring back the same Game object, not a new one, with its pause cleared.
        assertSame(game, Phone.current());
        assertFalse(game.isPaused());
    }

    @Test
    public void theRightArrowLeavesHelp() throws Exception
    {
        Phone.start("en-US");
        Phone.press(Canvas.KEY_NUM5);
        Phone.select("Help");
        Phone.press(Canvas.KEY_NUM5);
        // viewport is read by reflection. A value while Help shows and null after -4 show that the
        // view was left.
        java.lang.reflect.Field viewport = MainMenu.class.getDeclaredField("viewport");
        viewport.setAccessible(true);
        assertTrue(viewport.get(Phone.current()) != null);
        Phone.frames(1);
        Phone.press(-4);
        assertNull(viewport.get(Phone.current()));
    }

    @Test
    public void aTextViewTakesFiftyRowsAndDrawsRightAlignedRowsOnScreen() throws Exception
    {
        Phone.start("en-US");
        Phone.press(Canvas.KEY_NUM5);
        MainMenu menu = (MainMenu)Phone.current();
        StringBuffer rows = new StringBuffer();
        for (int i = 0; i < 60; i++)
            rows.append("<n->row " + i + "|");
        // Sixty rows, more than the fifty the test name speaks of, must not make the constructor
        // fail.
        menu.new Text(rows.toString(), 7, 14);

        Image img = Image.createImage(132, 176);
        menu.new Text("<rb>Keys|", 7, 14).draw(img.getGraphics());
        int[] right = new int[66 * 176];
        // Reads the right half of the 132 by 176 image, x from 66 to 131. A new image is white, so
        // any other pixel means the right-aligned row was drawn there.
        img.getRGB(right, 0, 66, 66, 0, 66, 176);
        boolean drawn = false;
        for (int i = 0; i < right.length; i++)
            drawn |= (right[i] & 0xffffff) != 0xffffff;
        assertTrue(drawn);
    }
}
