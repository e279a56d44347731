/*
 * Checks every room and every trip. Each room built as a Level must hold one hero standing free on
 * a floor, and each arrival point in the trip tables must be free with a floor beneath. Two trips
 * are refused until their conditions hold. The trip tests place the hero with Game.toLevel, then
 * press 5 and wait for the result.
 */
package cats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

/** The rooms 0-11 and the trips between them, from a New Game. */
public class WorldTest
{
    private Game game;

    @Before
    public void newGame() throws Exception
    {
        Phone.start("en-US");
        game = Phone.newGame();
    }

    /** Places the hero (as a trip does) and lets it settle. */
    private void put(int room, int x, int y) throws Exception
    {
        game.toLevel(room, x, y);
        Phone.frames(3);
    }

    private static void press5AndWait() throws Exception
    {
        Phone.hold(Canvas.KEY_NUM5, 1);
        Phone.frames(25);
    }

    @Test
    public void everyRoomLoadsWholeAndHoldsTheHero()
    {
        for (int room = 0; room < globalValue.numLevel; room++)
        {
            Level level = new Level(room, game);
            int heroes = 0;
            // The last two actor slots are left out of the null check.
            for (int i = 0; i < level.actor.length - 2; i++)
            {
                assertNotNull("room " + room + " actor " + i, level.actor[i]);
                if (level.actor[i] instanceof ActorHero)
                    heroes++;
            }
            assertEquals("room " + room, 1, heroes);
            Actor hero = level.actor[globalValue.heroID];
            // Standing means no wall at the hero's point and a wall two pixels below it.
            assertFalse("room " + room, hero.isWall(hero.getX(), hero.getY()));
            assertTrue("room " + room, hero.isWall(hero.getX(), hero.getY() + 2));
            assertTrue("room " + room, globalValue.sizeX >= 132 && globalValue.sizeY >= 154);
        }
    }

    @Test
    public void everyArrivalPointIsFreeAndStandsOnAFloor()
    {
        int[][][] tables = {globalValue.toLevelDoor, globalValue.toLevelSmDoor, globalValue.toLevelOvalDoor,
            globalValue.toLevelBus, {{11, 240, 240}, {10, 300, 240}}};
        for (int t = 0; t < tables.length; t++)
            for (int r = 0; r < tables[t].length; r++)
            {
                int[] trip = tables[t][r];
                // A row with x 0 has no arrival point and is skipped.
                if (trip[1] == 0)
                    continue;
                Actor hero = new Level(trip[0], game).actor[globalValue.heroID];
                String where = "table " + t + " row " + r;
                assertFalse(where, hero.isWall(trip[1], trip[2]));
                assertTrue(where, hero.isWall(trip[1], trip[2] + 2));
            }
    }

    @Test
    public void theDarkRoomIsRefusedUntilTheSwitchMatches() throws Exception
    {
        put(1, 60, 270);
        // Before the switch at x 300 is used, the door at x 60 only sets isNight, and the hero
        // stays in room 1.
        press5AndWait();
        assertTrue(game.isNight);
        assertEquals(1, globalValue.currentLevel);
        Phone.press(Canvas.KEY_NUM5);

        // Using the switch at x 300 sets valueObject[0] to 0. After that the same door leads to
        // room 3 at (510, 60).
        put(1, 300, 270);
        press5AndWait();
        assertEquals(0, globalValue.valueObject[0]);
        put(1, 60, 270);
        press5AndWait();
        assertEquals(3, globalValue.currentLevel);
        assertEquals(510, globalValue.heroX);
        assertEquals(60, globalValue.heroY);
    }

    @Test
    public void theTeleportNeedsTheKittyHatAndThePoliceman() throws Exception
    {
        put(10, 60, 240);
        press5AndWait();
        assertEquals(10, globalValue.currentLevel);
        assertEquals(1, globalValue.valueObject[14]);

        Game.addObject(globalValue.OBJECT_KITTYHAT);
        // Holding the kitty hat and setting valueObject[15] to 1 lets the same press reach room
        // 11.
        globalValue.valueObject[15] = 1;
        Phone.frames(20);
        press5AndWait();
        assertEquals(11, globalValue.currentLevel);
        assertEquals(240, globalValue.heroX);
    }
}
