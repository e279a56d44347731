/*
 * Holds the game's shared data as public static fields that other classes read and write directly
 * instead of passing values around. The final fields are fixed lookup data: colours, key bindings,
 * id ranges, and per-kind sprite rows whose width and height Sprite.applySize reads. The non-final
 * fields hold run-time state such as screen and map sizes, the player and camera positions,
 * counters, fixed-size record and item arrays, and the save name. These fields are static, so
 * their values outlive any single screen and carry over from one game to the next unless some code
 * resets them. MenuScreen, for example, reads saveName to decide whether to offer Continue.
 */
package cats;

public class GameConstants {
    /**
     * Five byte-sized state values. currentLevel below is a byte that starts at STATE_0, so these
     * can be assigned to it without casts.
     */
    public static final byte STATE_0 = 0;
    public static final byte STATE_1 = 1;
    public static final byte STATE_2 = 2;
    public static final byte STATE_3 = 3;
    public static final byte STATE_4 = 4;
    /**
     * Three flags: the first two start on and the third starts off. The array is not final, so any
     * class can flip an entry, and the change lasts for the rest of the run.
     */
    public static boolean[] optionFlags = {true, true, false};
    /**
     * Read only once, when the class initialises, to size slotNames and slotValues. Assigning a
     * new count later leaves both arrays at their old length. This field must stay declared above
     * them, because Java rejects a static initialiser that refers forward to a later static field.
     */
    public static int slotCount = 1;
    public static String[] slotNames = new String[slotCount];
    public static int[] slotValues = new int[slotCount];
    /**
     * Unlike the plain 24-bit colours that follow, this value also sets the top byte, to 0xEE.
     * Written as a hex int literal, it is negative.
     */
    public static final int COLOR_BG_DARK = 0xEEFFFFFF;
    public static final int COLOR_BG_LIGHT = 0xFEFEFE;
    public static final int COLOR_NONE = 0;
    public static final int COLOR_BLUE = 0x0000FF;
    public static final int COLOR_RED = 0xFF0000;
    public static final int COLOR_DARK_RED = 0x660000;
    public static final int COLOR_CYAN_GREY = 0x70B3FF;
    /**
     * Each OVERLAY_ value carries 0x88 in the top byte above its RGB bits. Code that reads that
     * byte as alpha gets about 53% opacity, since 0x88 is 136 out of 255.
     */
    public static final int OVERLAY_DARK = 0x88000000;
    public static final int OVERLAY_LIGHT = 0x880000FF;
    public static final int COLOR_PALE = 0xB9DDFF;
    public static final int OVERLAY_MID = 0x88BBBBBB;
    public static final int COLOR_GREY = 0x555555;
    public static final int COLOR_LIGHT_GREY = 0x88CEFC;
    public static final int COLOR_SILVER = 0x8DCED9;
    /**
     * ISO 639-1 language code for Russian.
     */
    public static final String LANGUAGE = "ru";
    /**
     * Equals the row count of every stats table below and the length of spawnWeights. The items
     * array, however, holds 15 bytes.
     */
    public static final int MAX_ITEMS = 12;
    public static byte currentLevel = STATE_0;
    public static boolean dialogPending = false;
    public static int[] exitData = new int[4];
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public static final int KIND_5 = 5;
    /**
     * Sprite.toCell divides pixel positions by the literal 20 rather than by these fields, so
     * changing the tile size means changing both places.
     */
    public static final int TILE_WIDTH = 20;
    public static final int TILE_HEIGHT = 20;
    /**
     * Sixty byte ids, from 0 to 59. mapOrder below uses every one of them except 0 and 1.
     */
    public static final byte ID_0 = 0;
    public static final byte ID_1 = 1;
    public static final byte ID_2 = 2;
    public static final byte ID_3 = 3;
    public static final byte ID_4 = 4;
    public static final byte ID_5 = 5;
    public static final byte ID_6 = 6;
    public static final byte ID_7 = 7;
    public static final byte ID_8 = 8;
    public static final byte ID_9 = 9;
    public static final byte ID_10 = 10;
    public static final byte ID_11 = 11;
    public static final byte ID_12 = 12;
    public static final byte ID_13 = 13;
    public static final byte ID_14 = 14;
    public static final byte ID_15 = 15;
    public static final byte ID_16 = 16;
    public static final byte ID_17 = 17;
    public static final byte ID_18 = 18;
    public static final byte ID_19 = 19;
    public static final byte ID_20 = 20;
    public static final byte ID_21 = 21;
    public static final byte ID_22 = 22;
    public static final byte ID_23 = 23;
    public static final byte ID_24 = 24;
    public static final byte ID_25 = 25;
    public static final byte ID_26 = 26;
    public static final byte ID_27 = 27;
    public static final byte ID_28 = 28;
    public static final byte ID_29 = 29;
    public static final byte ID_30 = 30;
    public static final byte ID_31 = 31;
    public static final byte ID_32 = 32;
    public static final byte ID_33 = 33;
    public static final byte ID_34 = 34;
    public static final byte ID_35 = 35;
    public static final byte ID_36 = 36;
    public static final byte ID_37 = 37;
    public static final byte ID_38 = 38;
    public static final byte ID_39 = 39;
    public static final byte ID_40 = 40;
    public static final byte ID_41 = 41;
    public static final byte ID_42 = 42;
    public static final byte ID_43 = 43;
    public static final byte ID_44 = 44;
    public static final byte ID_45 = 45;
    public static final byte ID_46 = 46;
    public static final byte ID_47 = 47;
    public static final byte ID_48 = 48;
    public static final byte ID_49 = 49;
    public static final byte ID_50 = 50;
    public static final byte ID_51 = 51;
    public static final byte ID_52 = 52;
    public static final byte ID_53 = 53;
    public static final byte ID_54 = 54;
    public static final byte ID_55 = 55;
    public static final byte ID_56 = 56;
    public static final byte ID_57 = 57;
    public static final byte ID_58 = 58;
    public static final byte ID_59 = 59;
    /**
     * Start at 128 by 128 pixels. They are not final, so other code can replace these starting
     * values.
     */
    public static int screenWidth = 128;
    public static int screenHeight = 128;
    public static int mapWidth = 0;
    public static int mapHeight = 0;
    /**
     * Sprite.restoreState copies a restored position into playerX and playerY. These two fields
     * therefore track whichever sprite last restored its saved state.
     */
    public static int playerX = 0;
    public static int playerY = 0;
    public static int focusX = 0;
    public static int focusY = 0;
    /**
     * cameraX and cameraY are the view's top-left corner. Sprite.isVisible takes the view's centre
     * as cameraX + viewOffsetX and cameraY + viewOffsetY.
     */
    public static int viewOffsetX;
    public static int viewOffsetY;
    public static int cameraX = 0;
    public static int cameraY = 0;
    public static int spawnX;
    public static int spawnY;
    public static int keyAction = 0;
    // key codes and the action each one triggers
    public static final int[][] keyMap = {
        {52,1,0},{54,2,0},{50,3,0},{56,4,0},{53,5,0},{-3,1,0},{-4,2,0},{-1,3,0},{-2,4,0},{-5,5,0},
    };
    public static final byte ANIM_0 = 0;
    public static final byte ANIM_1 = 1;
    public static final byte ANIM_2 = 2;
    public static final byte ANIM_3 = 3;
    public static final byte ANIM_4 = 4;
    public static final byte ANIM_5 = 5;
    public static final byte ANIM_6 = 6;
    public static final byte ANIM_7 = 7;
    public static final byte ANIM_8 = 8;
    public static final byte ANIM_9 = 9;
    public static final byte ANIM_10 = 10;
    public static final byte ANIM_11 = 11;
    public static final byte ANIM_12 = 12;
    public static final byte ANIM_13 = 13;
    public static final byte ANIM_14 = 14;
    public static final byte ANIM_15 = 15;
    public static final byte ANIM_16 = 16;
    public static final byte ANIM_17 = 17;
    public static final byte ANIM_18 = 18;
    public static final byte ANIM_19 = 19;
    public static final byte ANIM_20 = 20;
    public static final byte ANIM_21 = 21;
    public static final byte ANIM_22 = 22;
    public static final byte SIDE_LEFT = 0;
    public static final byte SIDE_RIGHT = 1;
    /**
     * Both start as empty strings rather than null, so length() and concatenation work before
     * anything assigns them.
     */
    public static String statusText = "";
    public static String endText = "";
    /**
     * shakeX and shakeY each hold four entries. Read together by index, they give the pairs (0,0),
     * (5,0), (10,19) and (-5,19).
     */
    public static int[] shakeX = { 0, 5, 10, -5 };
    public static int[] shakeY = { 0, 0, 19, 19 };
    public static int playerIndex;
    public static boolean doorOpen = false;
    /**
     * Holds 23 entries, the same count as messages and ANIM_0 to ANIM_22.
     */
    public static final int[] itemIcons = {
        0xb, 0xc, 0x17, 0x18, 0x1b, 0x1c, 0x26, 0x28, 
        0x33, 0x36, 0x3d, 0x4d, 0x51, 0x53, 0x54, 0x57, 
        0x58, 0x5d, 0x5c, 0x5e, 0x60, 0x61, 0x62
    };
    /**
     * Each of the 23 slots is null until some code fills it, so a reader must not assume a string
     * is present.
     */
    public static final String[] messages = new String[23];
    /**
     * Twelve rows of four ints, one row per index below MAX_ITEMS. Rows of all zeros sit between
     * the filled ones. In the non-zero rows, the first column never exceeds 9, the third is always
     * 180 (0xb4) or 220 (0xdc), and the last is 0 or 1.
     */
    public static int[][] stats4 = {{0x1, 0x244, 0xb4, 0x1}, {0x0, 0x28, 0xdc, 0x0}, {0x4, 0x28, 0xdc, 0x1}, {0x0, 0x0, 0x0, 0x0}, {0x2, 0x190, 0xb4, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x7, 0x50, 0xb4, 0x0}, {0x6, 0xa0, 0xb4, 0x0}, {0x9, 0x17c, 0xdc, 0x1}, {0x8, 0x1b8, 0xdc, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}};
    /**
     * Same 12-by-4 shape as stats4. Only rows 1, 2 and 4 are non-zero, and the last column is 0 in
     * every row.
     */
    public static int[][] statsBase = {{0x0, 0x0, 0x0, 0x0}, {0x2, 0x28, 0xb4, 0x0}, {0x1, 0x12c, 0xb4, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x2, 0x1a4, 0xb4, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}};
    /**
     * Same 12-by-4 shape. Here rows 1 and 3 to 9 are filled, and the third column also takes 40
     * (0x28) and 60 (0x3c) besides 180 and 220.
     */
    public static int[][] stats7 = {{0x0, 0x0, 0x0, 0x0}, {0x3, 0x154, 0x28, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x1, 0x28, 0xb4, 0x0}, {0x5, 0x28, 0xb4, 0x1}, {0x4, 0x64, 0xdc, 0x0}, {0x9, 0x3c, 0xdc, 0x1}, {0x8, 0x28, 0x3c, 0x1}, {0x7, 0x1f4, 0xb4, 0x0}, {0x6, 0x28, 0xb4, 0x1}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}};
    /**
     * Same 12-by-4 shape, with only rows 5, 6 and 10 filled. Rows 5 and 10 are identical. None of
     * these tables is final, so a row rewritten at run time stays changed until something sets it
     * back.
     */
    public static int[][] stats25 = {{0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x6, 0x21c, 0xb4, 0x0}, {0xa, 0x21c, 0xdc, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x0, 0x0, 0x0, 0x0}, {0x6, 0x21c, 0xb4, 0x0}, {0x0, 0x0, 0x0, 0x0}};
    /**
     * Twenty rows of two bytes each, all zero at start. The row count caps any index used on it,
     * so recordCount can only safely index rows 0 to 19.
     */
    public static byte[][] records = new byte[20][2];
    public static int recordCount = 0;
    /**
     * Fifteen bytes, three more than MAX_ITEMS, all zero at start. itemCount starts at 0 beside
     * it.
     */
    public static byte[] items = new byte[15];
    public static int itemCount = 0;
    /**
     * Starts with 2 and 1 in its first two entries and zeros after them. Being non-final, its
     * contents persist between games unless some code resets them.
     */
    public static byte[] states = {2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * MenuScreen offers Continue only when this string is longer than five characters, or when a
     * game screen is exiting. It passes the string to GameScreen.loadState when Continue is
     * chosen. The empty start value means no Continue appears on a fresh run until one of those
     * conditions holds.
     */
    public static String saveName = "";
    public static final int STAT_0 = 0;
    public static final int STAT_1 = 1;
    public static final int STAT_2 = 2;
    public static final int STAT_3 = 3;
    public static final int STAT_5 = 5;
    public static final int STAT_6 = 6;
    public static final int STAT_7 = 7;
    public static final int STAT_4 = 4;
    public static int screenState = 0;
    /**
     * Twelve weights: six 1s, four 2s and two 3s, which sum to 20.
     */
    public static final int[] spawnWeights = {1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3};
    /**
     * Indexed by Sprite.kind, which is the constructor's kind number minus one, so kind number 1
     * reads row 0. Each row holds six ints, and Sprite.applySize reads indices 4 and 5 as width
     * and height. Row 0, for example, gives a 20 by 20 box with halves of 10. The table is not
     * final, so a changed row affects the size of any sprite built or resized afterwards.
     */
    public static int[][] spriteTable = {
        {7, 14, 0, 0, 20, 20},
        {5, 2, 106, 40, 13, 15},
        {0, 1, 0, 0, 16, 20},
        {0, 1, 89, 0, 40, 20},
        {0, 1, 0, 40, 20, 20},
        {0, 1, 59, 0, 30, 40},
        {5, 1, 0, 0, 19, 30},
        {0, 1, 89, 20, 40, 20},
        {1, 2, 102, 55, 10, 10},
        {1, 1, 75, 0, 26, 40},
        {1, 1, 0, 0, 40, 60},
        {0, 1, 96, 40, 8, 10},
        {0, 1, 49, 51, 9, 8},
        {5, 1, 124, 0, 30, 40},
        {0, 1, 96, 20, 30, 46},
        {1, 1, 101, 0, 20, 36},
        {5, 1, 74, 0, 50, 31},
        {5, 1, 77, 31, 29, 22},
        {5, 1, 1, 29, 37, 20},
        {5, 1, 55, 0, 20, 39},
        {1, 1, 40, 22, 20, 39},
        {1, 1, 121, 0, 40, 20},
        {1, 2, 121, 20, 20, 15},
        {0, 1, 20, 52, 12, 8},
        {0, 1, 38, 48, 11, 12},
        {0, 1, 0, 0, 1, 1},
        {5, 2, 19, 0, 18, 29},
        {0, 1, 84, 40, 12, 12},
        {0, 2, 149, 0, 12, 12},
        {1, 1, 102, 36, 60, 19},
        {1, 1, 60, 42, 17, 14},
        {1, 1, 77, 39, 25, 20},
        {1, 1, 60, 23, 11, 11},
        {1, 2, 60, 39, 6, 4},
        {0, 1, 0, 309, 240, 1},
        {2, 1, 0, 40, 30, 40},
        {0, 1, 129, 0, 20, 40},
        {0, 1, 124, 40, 45, 19},
        {0, 1, 169, 36, 11, 12},
        {0, 1, 20, 40, 18, 12},
        {0, 1, 85, 52, 6, 7},
        {2, 1, 0, 40, 30, 40},
        {0, 1, 30, 0, 29, 40},
        {2, 1, 40, 33, 20, 4},
        {2, 1, 66, 65, 15, 15},
        {2, 1, 0, 0, 40, 40},
        {0, 1, 165, 25, 13, 11},
        {2, 1, 51, 53, 31, 10},
        {2, 1, 40, 0, 40, 20},
        {5, 1, 134, 40, 13, 11},
        {6, 1, 0, 29, 28, 18},
        {0, 1, 169, 48, 7, 12},
        {6, 1, 19, 47, 16, 18},
        {2, 6, 0, 80, 14, 13},
        {0, 1, 106, 40, 6, 12},
        {6, 1, 20, 20, 21, 7},
        {3, 1, 0, 0, 43, 66},
        {3, 1, 0, 136, 43, 66},
        {6, 1, 20, 20, 1, 1},
        {6, 1, 0, 9, 20, 20},
        {2, 2, 0, 93, 6, 3},
        {0, 1, 96, 50, 10, 11},
        {6, 1, 20, 0, 20, 20},
        {2, 1, 65, 33, 20, 20},
        {2, 1, 50, 37, 15, 15},
        {6, 1, 0, 47, 19, 15},
        {6, 1, 0, 0, 15, 9},
        {3, 1, 0, 122, 32, 14},
        {3, 1, 43, 0, 20, 46},
        {3, 1, 0, 66, 20, 43},
        {3, 1, 45, 64, 16, 16},
        {3, 1, 43, 46, 20, 18},
        {2, 1, 30, 40, 20, 40},
        {3, 1, 43, 136, 20, 43},
        {0, 1, 0, 20, 30, 20},
        {3, 1, 45, 80, 20, 12},
        {3, 2, 20, 66, 13, 24},
        {0, 1, 112, 40, 12, 12},
        {1, 1, 40, 0, 35, 24},
        {5, 2, 0, 49, 7, 6},
        {5, 2, 37, 37, 20, 16},
        {0, 1, 60, 40, 12, 10},
        {0, 1, 149, 13, 15, 15},
        {0, 1, 166, 13, 12, 12},
        {0, 1, 149, 28, 12, 12},
        {3, 2, 20, 92, 18, 30},
        {2, 1, 50, 63, 16, 17},
        {0, 1, 49, 40, 11, 11},
        {0, 1, 38, 40, 9, 6},
        {2, 1, 54, 20, 14, 13},
        {2, 1, 68, 20, 14, 13},
        {2, 1, 40, 20, 14, 13},
        {0, 1, 16, 0, 12, 12},
        {0, 1, 72, 49, 12, 9},
        {0, 1, 16, 12, 12, 6},
        {6, 1, 28, 41, 14, 6},
        {0, 1, 72, 40, 12, 9},
        {0, 1, 106, 52, 9, 8},
        {0, 1, 60, 50, 12, 9},
        {3, 1, 32, 122, 15, 14},
        {5, 1, 154, 0, 8, 23},
        {5, 1, 162, 0, 21, 54},
        {0, 1, 180, 0, 16, 60},
    };
    public static final byte GROUP_0 = 0;
    public static final byte GROUP_1 = 1;
    public static final byte GROUP_2 = 2;
    public static final byte GROUP_3 = 3;
    // embedded SMAF (MMF) melody
    public static byte[] musicData = {
        0x4d, 0x4d, 0x4d, 0x44, 0x0, 0x0, 0x0, -0xf, 0x43, 0x4e, 0x54, 0x49, 0x0, 0x0, 0x0, 0x2e, 
        0x0, 0x0, 0x0, 0x0, 0x0, 0x53, 0x54, 0x3a, 0x44, 0x45, 0x56, 0x49, 0x43, 0x45, 0x3d, 0x47, 
        0x45, 0x4e, 0x45, 0x52, 0x41, 0x4c, 0x2e, 0x4d, 0x44, 0x56, 0x2c, 0x56, 0x4e, 0x3a, 0x50, 0x73, 
        0x6d, 0x50, 0x6c, 0x61, 0x79, 0x65, 0x72, 0x20, 0x56, 0x33, 0x2e, 0x38, 0x30, 0x2c, 0x4d, 0x54, 
        0x52, 0x0, 0x0, 0x0, 0x0, -0x4f, 0x0, 0x0, 0x2, 0x2, -0x80, -0x80, 0x4d, 0x74, 0x73, 0x75, 
        0x0, 0x0, 0x0, 0x16, -0x1, -0x10, 0x13, 0x43, 0x2, 0x0, 0x0, 0x0, -0xf, 0x21, 0x7b, -0x74, 
        -0x60, 0x31, 0x57, -0x74, 0x0, 0x0, 0x11, 0x22, 0x44, -0x9, 0x4d, 0x74, 0x73, 0x71, 0x0, 0x0, 
        0x0, -0x7b, 0x0, 0x0, 0x30, 0x0, 0x0, 0x0, 0x37, 0x64, 0x0, 0x0, 0x70, 0x0, 0x0, 0x0, 
        0x77, 0x64, 0x0, 0x0, 0x32, 0x0, 0x0, 0x27, 0x53, 0x53, 0x27, 0x29, 0x2a, 0x29, 0x29, 0x29, 
        0x27, 0x53, 0x2a, 0x0, 0x72, 0x0, 0x0, 0x64, 0x53, 0x2a, 0x27, 0x53, 0x29, 0x69, 0x53, 0x54, 
        0x27, 0x53, 0x53, 0x25, 0x53, 0x53, 0x27, 0x53, 0x54, 0x27, 0x29, 0x29, 0x29, 0x29, 0x2a, 0x27, 
        0x53, 0x2a, 0x64, 0x53, 0x29, 0x27, 0x53, 0x2a, 0x65, 0x29, 0x2a, 0x25, 0x53, 0x53, 0x25, 0x53, 
        0x53, 0x25, 0x29, 0x2a, 0x27, 0x29, 0x2a, 0x25, 0x53, 0x29, 0x62, 0x53, 0x2a, 0x25, 0x53, 0x2a, 
        0x67, 0x53, 0x29, 0x25, 0x53, 0x54, 0x22, 0x53, 0x53, 0x25, 0x53, 0x53, 0x25, 0x29, 0x2a, 0x27, 
        0x29, 0x2a, 0x28, 0x53, 0x53, 0x25, 0x53, 0x53, 0x27, 0x53, 0x54, 0x2a, 0x53, 0x53, 0x2a, 0x53, 
        0x53, -0x1, 0x0, 0x0, 0x0, 0x0, 0x0, -0xc, 0x36,
    };
    /**
     * Every value from 2 to 59 appears exactly once, in the order listed; 0 and 1 never appear.
     * The list is not strictly ascending: 47 comes after 49, and 5 comes last.
     */
    public static byte[] mapOrder = {
        2,3,4,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,
        37,38,39,40,41,42,43,44,45,46,48,49,47,50,51,55,56,57,52,53,54,59,58,5,
    };
}
