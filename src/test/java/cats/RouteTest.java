package cats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Plays the game from New Game to the ending, as a player does. */
public class RouteTest
{
    /**
     * One room a line: wX walks to x, a presses 5, tN presses 5 and arrives in room N, j jumps
     * (onto a one-tile step when facing it), l turns left, uY and dY climb stairs up or down to y,
     * s uses the sign until it gives the key, k walks the step until the kitten is touched.
     */
    private static final String[] ROUTE = {
        "w60 t1",                                     // 0: key, locked door
        "w300 a w180 j w60 t3",                       // 1: light switch to 0, small-door switch
        "w150 w510 t1",                               // 3: bone, apple
        "w300 a w450 t2",                             // 1: light switch to 1, small door
        "w270 s w630 t4",                             // 2: sign (apple), locked door
        "w480 u210 w330 w60 w480 d330 w150 t5",       // 4: ladder, dog (bone), key, oval door
        "w330 t6",                                    // 5: coin, bus
        "w330 w420 a w600 a w240 t7",                 // 6: pot, flowerbed, phone
        "w60 a w270 a w210 a w270 a w360 w420 j j w660 a w450 w390 l j j w270 a w360 w420 j j",
        "w570 a w450 w420 a f70 w480 a w510 w750 t8", // 7: bottles, dustbin, aquarium, lift, fife
        "w120 d330 w240 a w300 a w360 j w450 a w510 w660 t9", // 8: fire-stop, raven, fire, box
        "w180 a w225 a w270 a w315 a w360 a a w420 a w465 a w510 a w630 a w90 t6", // 9: hats, sign
        "w810 t10",                                   // 6: bus
        "w705 a w735 a w615 a w660 a w570 a w525 w510 l j j j", // 10: computer, signal, card, gear
        "w330 a w405 a w270 a w150 a w60 t11",        // 10: tube, pump, bankomat, policeman
        "w510 j k",                                   // 11: the kitten
    };
    private static void run(String step) throws Exception
    {
        char c = step.charAt(0);
        int n = step.length() > 1 ? Integer.parseInt(step.substring(1)) : 0;
        if (c == 'w')
            Phone.walkTo(n);
        else if (c == 'a' || c == 't')
        {
            Phone.hold(Canvas.KEY_NUM5, 1);
            for (int i = 0; i < 25 || c == 't' && globalValue.currentLevel != n && i < 100; i++)
                Phone.frames(1);
            if (c == 't')
                assertEquals(n, globalValue.currentLevel);
        }
        else if (c == 'j' || c == 'l')
        {
            Phone.hold(c == 'j' ? Canvas.KEY_NUM2 : Canvas.KEY_NUM4, 1);
            Phone.frames(16);
        }
        else if (c == 'u' || c == 'd')
            for (int i = 0; i < 20 && globalValue.heroY != n; i++)
            {
                Phone.hold(c == 'u' ? Canvas.KEY_NUM2 : Canvas.KEY_NUM8, 1);
                Phone.frames(8);
            }
        else if (c == 's')
            for (int i = 0; i < 6 && !Game.isObject(globalValue.OBJECT_KEY); i++)
                run("a");
        else if (c == 'k')
            for (int i = 0; i < 20 && Game.typeAnim != 35; i++)
            {
                int key = i % 2 == 0 ? Canvas.KEY_NUM6 : Canvas.KEY_NUM4;
                Phone.down(key);
                for (int f = 0; f < 36 && Game.typeAnim != 35; f++)
                    Phone.frames(1);
                Phone.up(key);
            }
        else
            Phone.frames(n);
    }

    @Test
    public void theGameCanBeFinishedAndTheEndingClearsTheSave() throws Exception
    {
        int[][][] tables = {globalValue.toLevelDoor, globalValue.toLevelSmDoor, globalValue.toLevelOvalDoor,
            globalValue.toLevelBus};
        String trips = tripsOf(tables);
        Phone.start("en-US");
        Phone.newGame();
        for (int r = 0; r < ROUTE.length; r++)
        {
            String[] steps = ROUTE[r].split(" ");
            for (int i = 0; i < steps.length; i++)
                run(steps[i]);
        }
        Phone.frames(90);
        assertTrue(Phone.current() instanceof MainMenu);
        assertEquals("", gameMIDlet.loadGame());
        assertEquals("New Game", Phone.menuRow((MainMenu)Phone.current()));
        assertEquals(trips, tripsOf(tables));
    }

    /** Where each door and bus sends the cat: room and arrival point, without the open flags. */
    private static String tripsOf(int[][][] tables)
    {
        StringBuffer trips = new StringBuffer();
        for (int t = 0; t < tables.length; t++)
            for (int r = 0; r < tables[t].length; r++)
                trips.append(tables[t][r][0] + "," + tables[t][r][1] + "," + tables[t][r][2] + " ");
        return trips.toString();
    }
}
