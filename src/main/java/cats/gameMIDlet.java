package cats;

import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * Entry point. The constructor loads text, tile and actor images and the saved game. startApp then
 * fixes the screen size and shows the splash canvas.
 */
public class gameMIDlet
    extends MIDlet {

  private Display display = null;
  private static Random rnd = new Random();

  /** Constructor Start Application */
  public gameMIDlet() {
    // An exception skips the later loads of its block. The saved game is restored in a block of
    // its own, so a failed string or image load does not leave it to be overwritten by a new game.
    try {
      //load resource
      Resources rs = new Resources();
      for (int i = 0; i < 23; i++) {
        // Index i gets key "p" + (i + 1), so i = 0 reads "p1" and i = 22 reads "p23". The bound of
        // 23 matches the length of objectStr.
        globalValue.objectStr[i] = rs.getString("p" + (i + 1));
      }
      globalValue.introText = rs.getString("T1");
      globalValue.gameoverText = rs.getString("GAMEOVER");

      Image tilesImg = Image.createImage("/tiles.png");
      // Cuts 42 frames of 30 x 30 starting at (0, 0).
      IMG_LevelTile = getSprite(tilesImg, 42, 0, 0, globalValue.TILE_PICTURE_X,
                                globalValue.TILE_PICTURE_Y, 0);
      tilesImg = null;
      initLevelPicture();
    }
    catch (Exception ex) {
    }
    try {
      //load game
      globalValue.currentGame = loadGame();
      // loadGame returns "" when the store cannot be opened or read, and a new store holds the
      // placeholder "Empty": as in MainMenu, only a save longer than 5 characters is restored.
      if (globalValue.currentGame.length() > 5)
        Game.restoreGame(globalValue.currentGame);
    }
    catch (Exception ex) {
    }
  }

  /** Midlet Function Start Application */
  protected void startApp() throws MIDletStateChangeException {
    // startApp runs again after each resume, so the Display is fetched only once.
    if (display == null) {
      display = Display.getDisplay(this);
    }
    initGlobalValue();
    // The splash is shown on every startApp, including a resume after pauseApp.
    setDisplayable(new SplashFullCanvas(this));
  }

  /** Midlet Function Pause Application */
  protected void pauseApp() {
    // Progress is written on pause as well as on destroy, so an interrupted session keeps its
    // state.
    save();
  }

  /** Midlet Function Destroy Application */
  public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    save();

  }

  /** Set Canvas */
  public void setDisplayable(Displayable dl) {
    display.setCurrent(dl);
  }

  /** Save Game */
  public void save() {
    globalValue.currentGame = Game.buildSave();
    saveGame(globalValue.currentGame);
  }

  //Level Picture
  public static Image[] IMG_LevelTile = null;
  public static Object[] IMG_Actor;
  public static Image IMG_BG = null;
  public static Image IMG_BG2 = null;
  public static Image IMG_BG3 = null;
  public static Image IMG_INTRO = null;

  /** Load Picture */
  public static void initLevelPicture() {
    try {
      // One slot more than pictureIndexActor has rows. This method never fills the last slot.
      IMG_Actor = new Object[globalValue.pictureIndexActor.length + 1];
      Image tmpImg = null;
      IMG_BG = Image.createImage("/bg.png");
      IMG_BG2 = Image.createImage("/bg2.png");
      IMG_BG3 = Image.createImage("/bg3.png");
      IMG_INTRO = Image.createImage("/intro.png");

      tmpImg = Image.createImage("/a.png");
      getPictureFromBlock(tmpImg, globalValue.IMG_TYPE_A);

      tmpImg = Image.createImage("/b.png");
      getPictureFromBlock(tmpImg, globalValue.IMG_TYPE_B);

      tmpImg = Image.createImage("/c.png");
      getPictureFromBlock(tmpImg, globalValue.IMG_TYPE_C);

      tmpImg = Image.createImage("/d.png");
      getPictureFromBlock(tmpImg, globalValue.IMG_TYPE_D);

      tmpImg = Image.createImage("/h.png");
      getPictureFromBlock(tmpImg, globalValue.IMG_TYPE_H);
      tmpImg = null;
    }
    catch (Exception ex) {

    }
  }

  /** Set Picture with default Type */
  private static void getPictureFromBlock(Image imgArray, int type) throws Exception {
    // A row is {sheet type, frame count, x, y, width, heigth[, flip]}. Only rows whose sheet type
    // matches get filled, so each sheet fills its own indices.
    for (int i = 0; i < globalValue.pictureIndexActor.length; i++) {
      int[] actor = globalValue.pictureIndexActor[i];
      if (actor[0] == type) {
        // For example, {1, 1, 206, 24, 11, 64} takes 1 frame from sheet B at (206, 24) with width
        // 11 and heigth 64 and flip 0.
        IMG_Actor[i] = getSprite(imgArray, actor[1], actor[2], actor[3], actor[4], actor[5],
                                 actor.length < 7 ? 0 : actor[6]);
      }
    }
  }

  /** load Picture */
  public static Image[] getSprite(Image imgBuffer, int Length, int X, int Y, int width,
                                  int heigth, int flip) throws Exception {
    return FullCanvas.getSprite(imgBuffer, Length, X, Y, width, heigth, flip);
  }

  /** Set Global Value */
  private void initGlobalValue() {
    globalValue.Width = 132;
    globalValue.Height = 154;
    globalValue.VelocityCenterX = globalValue.Width / 2;
    globalValue.VelocityCenterY = globalValue.Height / 2;
    // Integer division: 132 / 30 + 2 = 6 columns and 154 / 30 + 2 = 7 rows.
    globalValue.TO_SCREEN_X = globalValue.Width / globalValue.TILE_PICTURE_X + 2;
    globalValue.TO_SCREEN_Y = globalValue.Height / globalValue.TILE_PICTURE_Y + 2;

  }

  /** get Save */
  public static String loadGame() {
    String game = "";
    try {
      Store st = Store.getInstance();
      Store.openRecordStore();
      // Record 1 holds the single save slot.
      game = st.getStore(1);
      Store.closeRecordStore();
    }
    catch (Exception ex) {}
    return game;
  }

  /** put Save */
  public static void saveGame(String game) {
    try {
      Store st = Store.getInstance();
      Store.openRecordStore();
      st.setStore(1, game);
      Store.closeRecordStore();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /** RANDOM  Value */
  public static byte getRandom(int n) {
    int number = rnd.nextInt();
    if (number < 0) {
      // After this, number is non-negative for all but one input value.
      number *= -1;
    }

    int t1 = number / n;
    // This is number mod n. For example, 17 with n = 5 gives t1 = 3 and a result of 2. n = 0
    // throws ArithmeticException, and n must stay at most 128 for the byte cast to keep the value.
    return (byte) (number - t1 * n);
  }

  /** SOUND  Value */
  public static void sound(byte n) {
    try {
      // Only the success code plays, and only while option 0 (sound) is on. All other codes do
      // nothing.
      if (globalValue.isOption[0] && n == globalValue.SOUND_SUCCSESS) {
        Manager.playTone(60, 300, 100);
      }
    }
    catch (Exception ex) {

    }

  }
}
