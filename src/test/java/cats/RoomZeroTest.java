/*
 * Plays room 0 from a fresh New Game before each test: walking, jumping and the wall, then the key
 * and the locked door that leads to room 1, with an empty bag and with a nearly full one.
 */
package cats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/** Play in room 0, from New Game as a player starts it. */
public class RoomZeroTest
{
    private Game game;

    @Before
    public void newGame() throws Exception
    {
        Phone.start("en-US");
        game = Phone.newGame();
        assertEquals(0, globalValue.currentLevel);
    }

    @Test
    public void theHeroWalksJumpsFallsAndStopsAtTheWall() throws Exception
    {
        int x = globalValue.heroX;
        int y = globalValue.heroY;
        // Six held frames and six more to settle: x grows while y stays on the floor.
        Phone.hold(Canvas.KEY_NUM6, 6);
        Phone.frames(6);
        assertTrue(globalValue.heroX > x);
        assertEquals(y, globalValue.heroY);
        int view = globalValue.velocityX;

        // A one-frame jump: two frames later the hero is higher (smaller y), and twelve more bring
        // it back to the same y.
        Phone.hold(Canvas.KEY_NUM2, 1);
        Phone.frames(2);
        assertTrue(globalValue.heroY < y);
        Phone.frames(12);
        assertEquals(y, globalValue.heroY);

        // 150 frames is enough to reach the left wall, which stops the hero at x 30, and velocityX
        // ends below its value before the walk.
        Phone.hold(Canvas.KEY_NUM4, 150);
        Phone.frames(6);
        assertEquals(30, globalValue.heroX);
        assertTrue(globalValue.velocityX < view);
    }

    @Test
    public void theKeyIsPickedUpOnceAndOpensTheLockedDoor() throws Exception
    {
        game.toLevel(0, 60, 330);
        // Without the key, pressing 5 at the door leaves the room unchanged.
        Phone.hold(Canvas.KEY_NUM5, 1);
        Phone.frames(3);
        assertEquals(0, globalValue.currentLevel);

        Phone.walkTo(240);
        assertEquals(1, globalValue.listObjectN);
        assertEquals(globalValue.OBJECT_KEY, globalValue.listObject[0]);
        Phone.walkTo(60);
        assertEquals(1, globalValue.listObjectN);

        Phone.frames(20);
        Phone.hold(Canvas.KEY_NUM5, 1);
        assertFalse(Game.isObject(globalValue.OBJECT_KEY));
        Phone.frames(20);
        assertEquals(1, globalValue.currentLevel);
        assertEquals(870, globalValue.heroX);
        assertEquals(0, globalValue.toLevelDoor[0][3]);
    }

    @Test
    public void aFullBagStillGivesUpTheKeyAtTheDoor() throws Exception
    {
        // Coins fill all slots but one, so the key takes the last free slot.
        for (int i = 1; i < globalValue.listObject.length; i++)
            Game.addObject(globalValue.OBJECT_COIN);
        game.toLevel(0, 60, 330);
        Phone.walkTo(240);
        assertEquals(globalValue.listObject.length, globalValue.listObjectN);
        Phone.walkTo(60);
        Phone.frames(20);
        Phone.hold(Canvas.KEY_NUM5, 1);
        Phone.frames(20);
        assertEquals(1, globalValue.currentLevel);
        assertFalse(Game.isObject(globalValue.OBJECT_KEY));
    }
}
