package cats;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Runs on a record store that no game has written yet (a JVM of its own). */
public class NewStoreTest
{
    @Test
    public void aStartAfterQuittingANewStoreOpensARoomThatExists() throws Exception
    {
        Phone.start("en-US");
        Phone.press(Canvas.KEY_NUM5);
        Phone.select("Quit");
        Phone.quitWith(Canvas.KEY_NUM5);

        Phone.start("en-US");
        Phone.press(Canvas.KEY_NUM5);
        Phone.select("Continue");
        Phone.press(Canvas.KEY_NUM5);
        assertTrue(Phone.current() instanceof Game);
        assertTrue(globalValue.currentLevel >= 0 && globalValue.currentLevel < globalValue.numLevel);
    }
}
