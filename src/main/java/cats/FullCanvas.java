/*
 * Full-screen GameCanvas base for the game's screens: paint() forwards to paintUI(), an empty
 * hook, and getSprite() cuts animation frames out of a sprite sheet.
 */
package cats;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class FullCanvas extends GameCanvas {

    public FullCanvas() {
        // false keeps key events for game keys: every canvas reads its input in keyPressed.
        super(false);
        setFullScreenMode(true);
    }
         public static final int FLIP_NONE            = 0;
    public static final int FLIP_HORIZONTAL      = 2;

    public static final byte KEY_LEFT_ARROW         = -61;
    public static final byte KEY_RIGHT_ARROW        = -62;
    public static final byte KEY_UP_ARROW           = -59;
    public static final byte KEY_DOWN_ARROW         = -60;
    
    public void paint(Graphics g) {
        paintUI(g);
    }
    
    public void paintUI(Graphics g) {

    }
    
    /**
     * Frame i is cut at (X + i*width, Y), so all Length frames must lie side by side in one row.
     * flip is passed as the createImage transform, where FLIP_HORIZONTAL's value 2 matches
     * Sprite.TRANS_MIRROR.
     */
    public static Image [] getSprite(Image imgBuffer, int Length, int X, int Y, int width, int heigth, int flip) throws Exception {
        
        Image [] img = new Image[Length];
     
        for (int i = 0; i < Length; i++) {
        img[i]=Image.createImage(imgBuffer, i*(width)+X, Y, width, heigth, flip);
        }
        return img;
    }
}
