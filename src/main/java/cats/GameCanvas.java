package cats;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Base for the game's canvases. paint is empty here, and subclasses draw their own screens.
 */
public class GameCanvas
extends Canvas{
    
    //****************************************************************
    
    public final static int NONE= 0;
    public final static int FLAG_NONE= 0;
    public final static byte DIR_UP= (byte) -1;
    public final static byte DIR_DOWN= (byte) -2;
    public final static byte DIR_LEFT= (byte) -3;
    public final static byte DIR_RIGHT= (byte) -4;
    public final static byte DIR_FIRE= (byte) -5;
    
    //****************************************************************
    
    public void paint(Graphics g){
        // void
    } // paint overlaid
    
    public void paintOverlay(Graphics graphics) {
       // void
     }
    
    //****************************************************************
    
    public static Image[] splitImage(Image img, int frameCount, int xOffset, int yOffset,
    int width, int height, int widthToTrim) throws Exception{
        // Frame i draws the sheet shifted left by xOffset + i*width and up by yOffset, as
        // drawSprite does, so each frame shows the next column of the strip. Example: width 16 and
        // xOffset 0 put frame 2's sheet at x = -32, showing sheet columns 32 to 47.
        Image[] images= new Image[frameCount];
        for(int i=0;i<frameCount;++i){
            images[i]= Image.createImage(width,height);
            images[i].getGraphics().drawImage(img,-xOffset, -yOffset, Graphics.TOP | Graphics.LEFT);
            xOffset+=width;
        }
        return images;
    } //
    
    public static void drawSprite(Graphics gfx, int spriteNum, int frame, int px, int py){
        int[] spriteDetails= (int[]) GameConstants.spriteData[spriteNum];
        // The clip shows only one frame of the background sheet. Example: x offset 10, width 16
        // and frame 2 draw the sheet at px-42. The clip is reset afterwards so later drawing
        // covers the full screen.
        gfx.setClip(px, py, spriteDetails[4], spriteDetails[5]);
        if(gameMIDlet.backgroundImages[spriteDetails[0]] != null)
        gfx.drawImage(gameMIDlet.backgroundImages[spriteDetails[0]], px-spriteDetails[2]-(frame*spriteDetails[4]), py-spriteDetails[3], 0);
        gfx.setClip(0,0, GameConstants.screenWidth,GameConstants.screenHeight);
    } // drawSprite
    
//****************************************************************
}// end of file
