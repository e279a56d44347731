/*
 * Checks the locale-chosen texts and the level-0 actor table. The locale test starts the MIDlet in
 * English, then in Russian, and reaches New Game by its translated label each time. The table test
 * reads each picture's four-byte record, maps actor kinds to pictures, and checks them against
 * globalValue's picture and item arrays.
 */
package cats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class DataTest
{
    private static final String[] LABELS = {"T1", "GAMEOVER", "On", "Off", "Continue", "NewGame", "Options",
        "Help", "About", "Quit", "Sound", "Vibration", "Back", "AboutText", "HelpText"};

    /** Every Russian text differs from its key, so a key missing from Data would show. */
    private static void assertAllLabels()
    {
        Resources rs = new Resources();
        for (int i = 0; i < LABELS.length; i++)
            assertNotEquals(LABELS[i], rs.getString(LABELS[i]));
        // Item names are checked by position against p1, p2 and so on, so entry 0 must not read
        // p1.
        for (int i = 0; i < globalValue.objectStr.length; i++)
            assertNotEquals("p" + (i + 1), globalValue.objectStr[i]);
    }

    @Test
    public void theLabelsComeInTheLocaleLanguage() throws Exception
    {
        Phone.start("en-GB");
        assertEquals("Key", globalValue.objectStr[0]);
        Phone.press(Canvas.KEY_NUM5);
        Phone.select("New Game");

        // The second start reuses the running emulator and its record store, and only the locale
        // differs.
        Phone.start("ru-RU");
        assertEquals("Ключ", globalValue.objectStr[0]);
        assertAllLabels();
        Phone.press(Canvas.KEY_NUM5);
        Phone.select("Новая игра");
    }

    /** Kinds that give an item, and the item: each shows that item's bar picture. */
    private static final int[][] PICKUPS = {{3, 0}, {5, 1}, {11, 2}, {12, 3}, {15, 4}, {16, 5}, {27, 8}, {30, 9},
        {41, 12}, {43, 13}, {48, 15}, {49, 16}, {51, 17}, {55, 18}, {56, 19}};

    /** Kinds that ActorActive.getCurrentAnimation can show on frame 1. */
    private static final int[] SECOND_FRAME = {17, 20, 31, 38, 39, 46};

    @Test
    public void theActorTableFitsThePictures()
    {
        byte[] table = Data.levels[0];
        // Layout: byte 0 is the picture count, byte 1 is 42, then four bytes a picture, then 42
        // more bytes, so 10 pictures give 2 + 40 + 42 = 84 bytes.
        int actors = table[0];
        assertEquals(globalValue.pictureIndexActor.length, actors);
        assertEquals(42, table[1]);
        assertEquals(2 + actors * 4 + 42, table.length);
        int[] pictureOfKind = new int[60];
        for (int i = 0; i < actors; i++)
        {
            // Picture i's record starts at 2 + 4i, with its frame count in the first byte and its
            // kind in the fourth, so picture 3 uses bytes 14 and 17.
            int frames = table[2 + i * 4];
            int kind = table[2 + i * 4 + 3];
            assertTrue("picture " + i, frames >= 1 && frames <= globalValue.pictureIndexActor[i][1]);
            assertTrue("picture " + i, kind >= 0 && kind < 60);
            // Kind 1 belongs to picture 0 and to no other. Kinds above 1 map to the last picture
            // that has them, and 0 in pictureOfKind means no picture was found.
            assertEquals("picture " + i, i == 0, kind == 1);
            if (kind > 1)
                pictureOfKind[kind] = i;
        }
        assertEquals(17, table[2]);
        for (int kind = 2; kind < 60; kind++)
            assertTrue("kind " + kind, pictureOfKind[kind] > 0);
        for (int i = 0; i < PICKUPS.length; i++)
            assertEquals("kind " + PICKUPS[i][0], globalValue.objectID[PICKUPS[i][1]], pictureOfKind[PICKUPS[i][0]]);
        for (int i = 0; i < SECOND_FRAME.length; i++)
            assertTrue("kind " + SECOND_FRAME[i], globalValue.pictureIndexActor[pictureOfKind[SECOND_FRAME[i]]][1] >= 2);
    }
}
