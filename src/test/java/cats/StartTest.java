package cats;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest
{
    @Test
    public void theSplashTurnsIntoTheMainMenu() throws Exception
    {
        Phone.start("en-US");
        assertTrue(Phone.current() instanceof SplashFullCanvas);
        Phone.frames(30);
        SplashFullCanvas splash = (SplashFullCanvas)Phone.current();
        Phone.press(Canvas.KEY_NUM5);
        assertTrue(Phone.current() instanceof MainMenu);
        // A second press that still reaches the splash, as one queued before the switch does.
        MainMenu menu = (MainMenu)Phone.current();
        splash.keyPressed(Canvas.KEY_NUM5);
        assertSame(menu, Phone.current());
    }
}
