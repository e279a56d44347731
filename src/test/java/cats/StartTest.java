package cats;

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
        Phone.press(Canvas.KEY_NUM5);
        assertTrue(Phone.current() instanceof MainMenu);
    }
}
