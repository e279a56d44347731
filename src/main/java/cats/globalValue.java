/*
 * Holds the game's shared state as static fields: constants for screens, actions, actor types,
 * objects, sounds and colors, plus mutable level, inventory, option and save values that the rest
 * of the program reads and writes. gameMIDlet fills part of it. Its constructor loads objectStr,
 * introText and gameoverText from resources and restores currentGame, and startApp sets Width and
 * Height and derives the centre and TO_SCREEN values from them. pictureIndexActor drives sprite
 * loading: each row is {sheet type, frame count, x, y, width, heigth[, flip]}, and gameMIDlet cuts
 * row i into IMG_Actor[i] from the sheet whose IMG_TYPE value equals the first column. For
 * example, rows 56 and 57 both take 1 frame of 64 × 99 at (0, 0) from sheet type 3, and differ
 * only in the flip value 2 on row 57.
 */
package cats;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

/**
 * Only static members are declared, so there is one copy of each value for the whole MIDlet, and
 * nothing in this class resets the mutable ones between games.
 */
public class globalValue {




  public static final byte GR_ABOUT = 0;
  public static final byte GR_HELP = 1;

  public static final byte GR_SPLASH = 2;

  public static final byte GR_INTRO = 3;
  public static final byte GR_MENU = 4;

  /**
   * Index 0 gates gameMIDlet.sound, which calls Manager.playTone with note 60, 300 ms and volume
   * 100 only while this is true; the trailing note names indices 1 and 2.
   */
  public static boolean[] isOption = {
      true, true, false}; //Sound0, Music1, Vibra2

  /**
   * save_name and save_score are sized from save_num during class initialisation, so a later
   * change to save_num does not resize them; with 1 each holds a single entry.
   */
  public static int save_num = 1;
  public static String[] save_name = new String[save_num];
  public static int[] save_score = new int[save_num];

  //******************************
  //Color
  public static final int COLOR_WHITE = 0xeeffffff;
  public static final int COLOR_WHITE2 = 0xfefefe;
  public static final int COLOR_BLACK = 0x000000;
  public static final int COLOR_BLUE = 0x0000ff;
  public static final int COLOR_RED = 0xff0000;
  public static final int COLOR_DARKRED = 0x660000;
  public static final int COLOR_SKY2 = 0x70b3ff;
  /**
   * COLOR_NIGHT, COLOR_WATER, COLOR_GRAY and COLOR_WHITE carry a nonzero top byte, e.g. 0x88 is
   * 136 of 255. Graphics.setColor ignores that byte, so it only takes effect where a value is used
   * as ARGB pixel data.
   */
  public static final int COLOR_NIGHT = 0x88000000;
  public static final int COLOR_WATER = 0x880000ff;
  public static final int COLOR_SKY = 0xB9DDFF;
  //Bar
  public static final int COLOR_GRAY = 0x88bbbbbb;
  public static final int COLOR_GRAY2 = 0x555555;
  public static final int COLOR_GREEN = 0x00aa00;

  //******************************

  public static final int numLevel = 12;
  /**
   * A byte is enough for level indices 0 to 11 under numLevel = 12; blockPicture and the four
   * toLevel tables each have one entry per level.
   */
  public static byte currentLevel = 0;
  //Start it+l+ePX+ePY+la+ha
  public static boolean isNext = false;
  public static int[] isNextParam = new int[4];

  // ACTIONS KEYS
  public static final int ACTION_STOP = 0;
  public static final int ACTION_LEFT = 1;
  public static final int ACTION_RIGHT = 2;
  public static final int ACTION_UP = 3;
  public static final int ACTION_DOWN = 4;
  public static final int ACTION_SELECT = 5;

  //Level picture
  public static final int TILE_PICTURE_X = 30;
  /**
   * Level tiles are 30 × 30: gameMIDlet cuts 42 frames of this size from tiles.png into
   * IMG_LevelTile, and row 0 of pictureIndexActor uses the same size.
   */
  public static final int TILE_PICTURE_Y = 30;

  //tytes of Actors
  public static final byte TYPEACTOR_STATIC = 0;
  public static final byte TYPEACTOR_HERO = 1;
  public static final byte TYPEACTOR_STAIRS = 2;
  public static final byte TYPEACTOR_KEY = 3;
  public static final byte TYPEACTOR_DOOR = 4;
  public static final byte TYPEACTOR_COIN = 5;
  public static final byte TYPEACTOR_SMDOOR = 6;
  public static final byte TYPEACTOR_OVALDOOR = 7;
  public static final byte TYPEACTOR_ELECTRO = 8;
  public static final byte TYPEACTOR_ONOFF = 9;
  public static final byte TYPEACTOR_DOG = 10;
  public static final byte TYPEACTOR_BONE = 11;
  public static final byte TYPEACTOR_APPLE = 12;
  public static final byte TYPEACTOR_TARGET1 = 13;
  public static final byte TYPEACTOR_HOLLOW = 14;
  public static final byte TYPEACTOR_GEAR = 15;
  public static final byte TYPEACTOR_POT = 16;
  public static final byte TYPEACTOR_FLOWERBED = 17;
  public static final byte TYPEACTOR_FLOWER = 18;
  public static final byte TYPEACTOR_TUBE = 19;
  public static final byte TYPEACTOR_PUMPONOFF = 20;
  public static final byte TYPEACTOR_ISWATER = 21;
  public static final byte TYPEACTOR_UNDERWATER = 22;
  public static final byte TYPEACTOR_PUMPWORK = 23;
  public static final byte TYPEACTOR_PHONE = 24;
  public static final byte TYPEACTOR_BUS = 25;
  public static final byte TYPEACTOR_LIFT = 26;
  public static final byte TYPEACTOR_BOTTLE = 27;
  public static final byte TYPEACTOR_DUSTBIN = 28;
  public static final byte TYPEACTOR_FIRE = 29;
  public static final byte TYPEACTOR_FIRESTOP = 30;
  public static final byte TYPEACTOR_FISH = 31;
  public static final byte TYPEACTOR_AQUARIA = 32;
  public static final byte TYPEACTOR_WORMS = 33;
  public static final byte TYPEACTOR_BOX = 34;
  public static final byte TYPEACTOR_KITTY = 35;
  public static final byte TYPEACTOR_BAG = 36;
  public static final byte TYPEACTOR_SCREWDRIVER = 37;
  public static final byte TYPEACTOR_SIGNALLIGHT = 38;
  public static final byte TYPEACTOR_BIRDS = 39;
  public static final byte TYPEACTOR_RAVEN = 40;
  public static final byte TYPEACTOR_FIFE = 41;
  public static final byte TYPEACTOR_PAINT = 42;
  public static final byte TYPEACTOR_WAND = 43;
  public static final byte TYPEACTOR_REDWAND = 44;
  public static final byte TYPEACTOR_LARGEDOOR = 45;
  public static final byte TYPEACTOR_POLICEMAN = 46;
  public static final byte TYPEACTOR_COMPUTER = 47;
  public static final byte TYPEACTOR_FLOPPY = 48;
  public static final byte TYPEACTOR_CCARD = 49;
  public static final byte TYPEACTOR_BANKOMAT = 50;
  public static final byte TYPEACTOR_HAT1 = 51; //1z
  public static final byte TYPEACTOR_HATBOX1 = 52; //1
  public static final byte TYPEACTOR_HATBOX2 = 53; //2
  public static final byte TYPEACTOR_HATBOX3 = 54; //3
  public static final byte TYPEACTOR_HAT2 = 55; //1p
  public static final byte TYPEACTOR_HAT3 = 56; //2p
  public static final byte TYPEACTOR_REDHAT = 57; //3p
  public static final byte TYPEACTOR_COINS = 58;
  public static final byte TYPEACTOR_CLOSE = 59;

  //Screen size
  public static int Width;
  /**
   * Width and Height stay 0 until gameMIDlet.startApp sets them to 132 and 154, and each startApp
   * call sets them again.
   */
  public static int Height;

  //Level parameter
  public static int sizeX = 0;
  public static int sizeY = 0;
  public static int heroX = 0;
  public static int heroY = 0;
  public static int goodPointX = 0;
  public static int goodPointY = 0;

  /**
   * Half of Width and Height, 132 / 2 = 66 and 154 / 2 = 77 once startApp has run, and 0 before
   * it.
   */
  public static int VelocityCenterX;
  public static int VelocityCenterY;
  public static int velocityX = 0;
  public static int velocityY = 0;

  /**
   * Set by startApp to two more than the whole tiles that fit on screen, using integer division:
   * 132 / 30 + 2 = 4 + 2 = 6 and 154 / 30 + 2 = 5 + 2 = 7.
   */
  public static int TO_SCREEN_X;
  public static int TO_SCREEN_Y;

  /**
   * Starts at ACTION_STOP. scenarioKey maps each listed key code to an ACTION_ value in its second
   * column, and every row has ACTION_STOP in its third column. For example, KEY_NUM4 and
   * FullCanvas.KEY_LEFT_ARROW both map to ACTION_LEFT.
   */
  public static int actionKey = ACTION_STOP;

  //Font
  public static final Font FONT_STD = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_MEDIUM);
  public static final Font FONT_BOLD = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
      Font.SIZE_MEDIUM);
  //Key
  public static final int[][] scenarioKey = {
      {
      Canvas.KEY_NUM4, ACTION_LEFT, ACTION_STOP}, //left
      {Canvas.KEY_NUM6, ACTION_RIGHT, ACTION_STOP}, //right
      {Canvas.KEY_NUM2, ACTION_UP, ACTION_STOP}, //up
      {Canvas.KEY_NUM8, ACTION_DOWN, ACTION_STOP}, //down
      {Canvas.KEY_NUM5, ACTION_SELECT, ACTION_STOP}, //OK
      {FullCanvas.KEY_LEFT_ARROW, ACTION_LEFT, ACTION_STOP}, //left
      {FullCanvas.KEY_RIGHT_ARROW, ACTION_RIGHT, ACTION_STOP}, //right
      {FullCanvas.KEY_UP_ARROW, ACTION_UP, ACTION_STOP}, //up
      {FullCanvas.KEY_DOWN_ARROW, ACTION_DOWN, ACTION_STOP}, //down
      {-26, ACTION_SELECT, ACTION_STOP}
  };

  //Action with Objects
  public static final byte OBJECT_KEY = 0;
  public static final byte OBJECT_COIN = 1;
  public static final byte OBJECT_BONE = 2;
  public static final byte OBJECT_APPLE = 3;
  public static final byte OBJECT_GEAR = 4;
  public static final byte OBJECT_POT = 5;
  public static final byte OBJECT_BOUQUET = 6;
  public static final byte OBJECT_RECEIPT = 7;
  public static final byte OBJECT_BOTTLE = 8;
  public static final byte OBJECT_FIRESTOP = 9;
  public static final byte OBJECT_WORMS = 10;
  public static final byte OBJECT_SCREWDRIVER = 11;
  public static final byte OBJECT_FIFE = 12;
  public static final byte OBJECT_WAND = 13;
  public static final byte OBJECT_REDWAND = 14;
  public static final byte OBJECT_FLOPPY = 15;
  public static final byte OBJECT_CCARD = 16;
  public static final byte OBJECT_HAT1 = 17;
  public static final byte OBJECT_HAT2 = 18;
  public static final byte OBJECT_HAT3 = 19;
  public static final byte OBJECT_REDHAT = 20;
  public static final byte OBJECT_COINS = 21;
  /**
   * The OBJECT_ values run 0 to 22 without gaps, which matches the 23 slots of objectID and
   * objectStr, so either array can be indexed by one of these values.
   */
  public static final byte OBJECT_KITTYHAT = 22;


  public static final byte DOOR_OPEN = 0;
  public static final byte DOOR_CLOSE = 1;
  public static boolean redrawBar = true;
  /**
   * Both texts stay empty until gameMIDlet's constructor reads resource keys T1 and GAMEOVER. They
   * also stay empty if an earlier load in that constructor throws.
   */
  public static String introText = "";
  public static String gameoverText = "";
  //Echo- dude+dup+poly(dudePause)+chip+waterPump
  public static int[] potX = {
      0, 5, 10, -5};
  /**
   * potX and potY pair by index into 4 points: (0, 0), (5, 0), (10, 30) and (-5, 30). Both arrays
   * must keep the same length.
   */
  public static int[] potY = {
      0, 0, 30, 30};
  //Trap door+waterpump
  public static int[] potX1 = {
      0, 360, 360, 120, 120, 0};
  /**
   * Paired by index into six points: (0, 0), (360, 0), (360, 46), (120, 46), (120, 8) and (0, 8).
   */
  public static int[] potY1 = {
      0, 0, 46, 46, 8, 8};

  //List watrer of waterPump
  public static int[] potX2 = {
      0, 176, 176, 0};
  /**
   * Paired by index into (0, 22), (176, 22), (176, 208) and (0, 208), a rectangle 176 wide and 186
   * high.
   */
  public static int[] potY2 = {
      22, 22, 208, 208};

  //ID with inventory
  public static int heroID = 0;
  public static boolean hollowEmpty = false;
  public static final int[] objectID = {
      11, 12, 23, 24, 27, 28, 38, 40, 51, 54, 61, 77, 81, 83, 84, 87, 88, 93, 92,
      94, 96, 97, 98};
  /**
   * final fixes only the array reference. gameMIDlet's constructor writes the 23 elements from
   * resources p1 to p23, and if one of those loads throws, it and every later element stay null.
   */
  public static final String[] objectStr = new String[23];
  /**
   * One row per level, 12 rows to match numLevel. In each row that is not all zero, the first
   * value is below 12, the next two are multiples of the 30-pixel tile, and the last is 0 or 1.
   * For example, {1, 870, 270, 1} has 870 = 29 × 30 and 270 = 9 × 30.
   */
  public static int[][] toLevelDoor = {
      {
      1, 870, 270, 1}, {0, 60, 330, 0}, {4, 60, 330, 1}, {0, 0, 0, 0}, {2, 630, 270, 0},
      {0, 0, 0, 0}, {7, 120, 270, 0}, {6, 240, 270, 0}, {9, 570, 330, 1},
      {8, 660, 330, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}};
  /**
   * Same four-value layout and 12 rows as toLevelDoor, with values only in rows 1, 2 and 4.
   */
  public static int[][] toLevelSmDoor = {
      {
      0, 0, 0, 0},
      {2, 60, 270, 0},
      {1, 450, 270, 0},
      {0, 0, 0, 0},
      {2, 630, 270, 0},
      {0, 0, 0, 0},
      {0, 0, 0, 0},
      {0, 0, 0, 0},
      {0, 0, 0, 0},
      {0, 0, 0, 0},
      {0, 0, 0, 0},
      {0, 0, 0, 0}
  };
  /**
   * Same layout as toLevelDoor. Here {3, 510, 60, 0} at row 1 has 510 = 17 × 30 and 60 = 2 × 30.
   */
  public static int[][] toLevelOvalDoor = {
      {
      0, 0, 0, 0}, {3, 510, 60, 0}, {0, 0, 0, 0}, {1, 60, 270, 0},
      {5, 60, 270, 1}, {4, 150, 330, 0}, {9, 90, 330, 1}, {8, 60, 90, 1},
      {7, 750, 270, 0}, {6, 60, 270, 1}, {0, 0, 0, 0}, {0, 0, 0, 0}};
  /**
   * Same layout as toLevelDoor, with values only in rows 5, 6 and 10; rows 5 and 10 hold identical
   * values.
   */
  public static int[][] toLevelBus = {
      {
      0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0},
      {6, 810, 270, 0}, {10, 810, 330, 0}, {0, 0, 0, 0}, {0, 0, 0, 0},
      {0, 0, 0, 0}, {6, 810, 270, 0}, {0, 0, 0, 0}
  };

  //Del Items(id+whenTak)
  public static byte[][] delObject = new byte[20][2];
  /**
   * Starts at 0. delObject has room for 20 two-byte rows, so a count used as its next row index
   * has to stay below 20.
   */
  public static int delObjectN = 0;

  //Take Item+put(Simple)
  public static byte[] listObject = new byte[15];
  /**
   * Starts at 0. listObject has 15 slots, so a count used as its next index has to stay below 15.
   */
  public static int listObjectN = 0;

  //AVALIBLE,ACTAVE with Object
  public static byte[] valueObject = {
      2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  /**
   * Holds the save string. gameMIDlet fills it from record 1 at start-up, and save() replaces it
   * with Game.buildSave before writing it back. A value of 5 characters or fewer, such as the
   * empty string returned on a failed read, is not restored.
   */
  public static String currentGame = "";

  //Index Picture
  public static final int IMG_TYPE_A = 0;
  /**
   * These values are compared with the first column of pictureIndexActor. initLevelPicture passes
   * A, B, C, D and H together with a.png, b.png, c.png, d.png and h.png, so for example rows
   * starting with 1 are cut from b.png.
   */
  public static final int IMG_TYPE_B = 1;
  public static final int IMG_TYPE_C = 2;
  public static final int IMG_TYPE_D = 3;
  public static final int IMG_TYPE_B2 = 5;
  /**
   * Row 0 of pictureIndexActor starts with 7, so its 17 frames of 30 × 30 from (0, 0) are cut from
   * h.png.
   */
  public static final int IMG_TYPE_H = 7;
  //WAY
  public static final int IMG_TYPE_T = 4;

  //Picture Maping
  public static int currentBlock = 0;
  /**
   * One sheet type per level, 12 entries for numLevel: levels 0 to 5 use B, 6 to 9 use C, and 10
   * and 11 use D. For example, level 7 maps to IMG_TYPE_C = 2.
   */
  public static final int blockPicture[] = {
      IMG_TYPE_B, IMG_TYPE_B, IMG_TYPE_B, IMG_TYPE_B,
      IMG_TYPE_B, IMG_TYPE_B, IMG_TYPE_C, IMG_TYPE_C,
      IMG_TYPE_C, IMG_TYPE_C, IMG_TYPE_D, IMG_TYPE_D};

  //pictur+imgType(x,y,w,h, flip)
  public static int[][] pictureIndexActor = {
      //00 -empty
      {
      7, 17, 0, 0, globalValue.TILE_PICTURE_X, globalValue.TILE_PICTURE_Y}, //+

      //01-05 //DOOR
      {
      1, 1, 206, 24, 11, 64}, //DOOR_OPEN
      {
      0, 1, 0, 60, 26, 30}, //DOOR_CLOSE
      {
      0, 1, 0, 90, 62, 30}, //SM_DOOR_OPEN
      {
      0, 1, 65, 91, 29, 30}, //SM_DOOR_CLOSE
      {
      1, 1, 84, 87, 37, 61}, //OVAL_DOOR

      //06-07
      {
      1, 1, 176, 85, 28, 44}, //LARGE_DOOR_OPEN
      {
      0, 1, 71, 60, 57, 31}, //LARGE_DOOR_CLOSE

      //08-09
      {
      1, 2, 178, 190, 13, 13}, //ELECTRO
      {
      0, 1, 43, 0, 40, 60}, //ON_OFF

      //10
      {
      1, 1, 0, 0, 84, 96}, //DOG

      //11-12
      {
      0, 1, 155, 19, 10, 17}, //BONE
      {
      0, 1, 134, 120, 13, 13}, //APPLE

      //13
      {
      1, 1, 132, 32, 44, 60}, //TARGET_1

      //14-16
      {
      0, 1, 96, 20, 30, 46}, //HOLLOW
      {
      1, 1, 176, 31, 30, 54}, //POT
      {
      1, 1, 61, 119, 10, 5}, //FLOWERBED

      //17-18
      {
      0, 1, 0, 143, 187, 69}, //ECHO_DUDE
      {
      3, 1, 0, 108, 112, 26}, //ECHO_DUP

      //19-20
      {
      1, 1, 178, 169, 45, 21}, //WATER_PUMP
      {
      0, 1, 165, 0, 28, 67}, //FLOWER

      //21-22
      {
      1, 1, 0, 119, 61, 31}, //GEAR
      {
      1, 2, 0, 96, 30, 23}, //WALL_E

      //23-25
      {
      0, 1, 94, 108, 19, 12}, //IS_Cub
      {
      0, 1, 119, 40, 16, 18}, //Counter
      {
      0, 1, 0, 0, 1, 1}, //Orange

      //26
      {
      1, 2, 121, 92, 26, 48}, //BUS

      //27-29
      {
      0, 1, 147, 0, 18, 18}, //KEY
      {
      0, 2, 163, 84, 18, 18}, //COIN
      {
      1, 2, 0, 150, 89, 53}, //CAT

      //30
      {
      1, 1, 84, 30, 26, 21}, //LIFT_Cable

      //31-32
      {
      1, 1, 84, 0, 38, 30}, //FirePlaсe
      {
      1, 1, 60, 97, 16, 16}, //MOTHER

      //33-37
      {
      1, 2, 60, 113, 9, 6}, //BULLET
      {
      0, 1, 0, 0, 1, 1}, //BLANC
      {
      2, 1, 60, 0, 45, 60}, //POLES
      {
      0, 1, 88, 0, 31, 60}, //STAIRS_LEFT
      {
      1, 2, 122, 0, 17, 32}, //FOOT

      //38-39
      {
      0, 1, 131, 88, 18, 19}, //CHIP
      {
      0, 1, 165, 67, 28, 21}, //CLOWN

      //40-41
      {
      0, 1, 125, 121, 9, 10}, //SPLASH
      {
      2, 1, 60, 0, 45, 60}, //STAIRS_RIGHT

      //42-44
      {
      0, 1, 0, 0, 48, 60}, //STAIRS_UP
      {
      2, 1, 0, 124, 32, 6}, //LADDER
      {
      2, 1, 112, 79, 23, 23}, //TUBE

      //45-47
      {
      2, 1, 0, 0, 60, 60}, //TRAP_DOOR
      {
      0, 1, 149, 53, 16, 17}, //WATER_PART
      {
      2, 1, 0, 109, 47, 15}, //ROOF_LEFT

      //48-50
      {
      2, 1, 28, 79, 60, 30}, //ROOF_RIGHT
      {
      0, 1, 149, 53, 16, 17, 2}, //WATER_PART
      {
      2, 1, 0, 130, 42, 27}, //ROOF_CENTER

      //51-53
      {
      0, 1, 114, 121, 11, 18}, //DROP
      {
      2, 1, 42, 130, 23, 27}, //ROOF_RIGHT_DOOR
      {
      2, 6, 0, 60, 20, 19}, //CROW_DOOR

      //54-57
      {
      0, 1, 122, 91, 9, 18}, //CROW
      {
      2, 1, 27, 180, 32, 10}, //LEFT_PIPE
      {
      3, 1, 0, 0, 64, 99}, //LEFT_BUILD
      {
      3, 1, 0, 0, 64, 99, 2}, //RIGHT_BUILD

      //58-60
      {
      2, 1, 27, 180, 32, 10, 2}, //RIGHT_PIPE
      {
      2, 1, 65, 130, 28, 33}, //LEFT_TOP_BUILD
      {
      2, 2, 117, 161, 9, 5}, //LEFT_CUBES

      //61-64
      {
      0, 1, 131, 107, 15, 13}, //BOTTOM_BUILD
      {
      2, 1, 93, 125, 30, 29}, //TABURETKA
      {
      2, 1, 0, 79, 28, 30}, //CHAIR LEFT
      {
      2, 1, 112, 102, 24, 23}, //CHAIR RIGTH

      //65-67
      {
      2, 1, 30, 157, 29, 23}, //STAIN
      {
      2, 1, 0, 166, 22, 13}, //FLOWER HOLD
      {
      3, 1, 64, 0, 48, 21}, //BOTTOM BUILD

      //68-71
      {
      3, 1, 64, 21, 30, 69}, //TOP BUILD
      {
      3, 1, 94, 21, 30, 64}, //PANAMA TOP
      {
      3, 1, 97, 85, 24, 23}, //PANAMA BOTTOM
      {
      3, 1, 136, 0, 29, 25}, //BADGE

      //72-75
      {
      2, 1, 105, 0, 31, 60}, //HORIZONTAL SHELL
      {
      3, 1, 94, 21, 30, 64, 2}, //PANAMA TOP
      {
      1, 1, 178, 129, 46, 31}, //SIGNAL LIGHT
      {
      3, 1, 66, 91, 30, 18}, //WINGS

      //76-78
      {
      3, 2, 124, 70, 19, 36}, //BOTTLE
      {
      0, 1, 145, 70, 16, 16}, //FISH
      {
      1, 1, 84, 51, 48, 36}, //AQUARIA

      //79-80
      {
      1, 2, 178, 160, 13, 7}, //UDOCHKA
      {
      1, 2, 156, 0, 30, 24}, //WORMS

      //81-83
      {
      0, 1, 149, 103, 18, 17}, //BOX
      {
      0, 1, 123, 0, 24, 22}, //KITTEN
      {
      0, 1, 78, 121, 16, 16}, //BAG

      //84-86
      {
      0, 1, 60, 121, 16, 16}, //BOARD
      {
      3, 2, 124, 25, 22, 45}, //BOARD DOLL
      {
      2, 1, 88, 79, 24, 26}, //BANKOMAT

      //87-89
      {
      0, 1, 128, 58, 16, 16}, //WRENCH
      {
      0, 1, 135, 48, 14, 9}, //SWITCHER
      {
      2, 1, 89, 105, 21, 20}, //SHELL UP

      //90-92
      {
      2, 1, 47, 109, 21, 20}, //SHELL RIGHT
      {
      2, 1, 68, 109, 21, 19}, //SHELL RIGHT
      {
      0, 1, 26, 60, 18, 20}, //FLOWER

      //93-95
      {
      0, 1, 137, 35, 18, 13}, //POT FULL
      {
      0, 1, 113, 109, 18, 11}, //BUTTON
      {
      2, 1, 0, 157, 21, 9}, //CABLE

      //96-98
      {
      0, 1, 137, 22, 18, 13}, //POT
      {
      0, 1, 128, 75, 16, 13}, //CANDI
      {
      0, 1, 147, 120, 19, 14}, //DEWAR

      //99-101
      {
      3, 1, 112, 0, 24, 21}, //SOCKET
      {
      0, 1, 0, 120, 57, 23}, //WALL LAMP
      {
      2, 1, 59, 159, 57, 38}, //DESK

      //102 - 103
      {
      2, 1, 0, 179, 10, 14}, //DOOR TOP
      {
      0, 1, 166, 121, 22, 22}, //NIGHT TABLE

      //104-105
      {
      0, 1, 188, 143, 12, 46}, //NIGHT LAMP
      {
      0, 1, 193, 0, 21, 72}, //WASHER

  };

  //Sound
  public static final byte SOUND_STOP = 0;
  public static final byte SOUND_TITLE = 1;
  /**
   * gameMIDlet.sound plays a tone only for this value, and only while isOption[0] is true. Any
   * other value, SOUND_TITLE and VIBRA included, makes it do nothing.
   */
  public static final byte SOUND_SUCCSESS = 2;
  public static final byte VIBRA = 3;

  //Sound
  public static byte[] TitleSound = {
      2, 74, 58, 64, 4, 0, -97, 28, -125, 12, 73, 20, 16, 98, 14, 48, -46, 8, 49, 36,
      88, 77, -123, 88, 77, -124, 88, -125, -120, 32, -61, 16, 49, 3, 76, 73, 22, 32, -61, 12, 64, -60, 13, 49,
      36, 88, -125, 12, 73, 102, 21, 65, 6, 19, 97, 22, 32, -61, 13, 48, -29, 18, 69, 4, 24, -125, -116, 52, -126,
      12, 73, 22, 19, 97, 86, 19, 97, 22, 32, -30, 8, 48, -60, 12, 64, -45, 18, 69, -120, 48, -61, 16, 49, 3, 76,
      73, 22, 32, -61, 18, 89, -123, 80, 65, -124, -40, 69, 0, 0};
  public static byte[] SuccsessSound = {
      2, 74, 58, 64, 4, 0, 9, 34, -125, 76, 40, -64, 0
  };

  /**
   * Holds each value from 2 to 59 exactly once, 58 entries out of order, so of the TYPEACTOR_
   * values only STATIC (0) and HERO (1) are absent.
   */
  public static byte[] Active = {
      2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
      31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 48, 49, 47, 50, 51, 55, 56, 57, 52, 53,
      54, 59, 58, 5
  };

  /**
   * Nine {red, green, blue} rows, with every channel rising from the first row to the last: red 0
   * to 51, green 114 to 182 and blue 171 to 252, all within 0 to 255.
   */
  public static int[][] colorBG = {
      {
      0, 114, 171}, {5, 120, 178}, {11, 128, 188}, {17, 136, 197}, {24, 145, 208},
      {30, 153, 218},
      {36, 163, 229}, {45, 174, 241}, {51, 182, 252}
  };

}
