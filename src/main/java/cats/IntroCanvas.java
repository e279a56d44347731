/*
 * Runs an intro sequence and then hands over to the main menu. The constructor loads the images,
 * plays a sound and starts a GameLoop. Each paint call advances frameCount, which shows the
 * publisher splash first and then the title and name images. Once enough paints have passed, or a
 * key is pressed after the splash, finishIntro stops the loop, drops the images and installs a
 * MenuScreen.
 */
package cats;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class IntroCanvas
extends GameCanvas{

    private gameMIDlet midlet= null;
    private GameLoop loop= null;
    
    private Image titleImage, publisherImage, nameImage;
    private int frameCount= 0;
    
    //****************************************************************
    
    public IntroCanvas(gameMIDlet gm){
        midlet= gm;
        midlet.updateScreenSize(this);
        try{
            // The name image is chosen by the first two letters of the language, lowercased, so
            // "DE" gives /name_de.png. Any failure, including a language shorter than two letters,
            // leaves nameImage null so the fallback below applies.
            nameImage= Image.createImage("/name_"+ GameConstants.LANGUAGE.substring(0, 2).toLowerCase() +".png");
        }
        catch(Exception e){}
        
        try{
            titleImage= Image.createImage("/title.png");
            if(nameImage == null) nameImage= Image.createImage("/name.png");
            publisherImage= Image.createImage("/publish.png");
        }
        catch(Exception e){}
        gameMIDlet.playSound((byte) 1);
        loop= new GameLoop(this, 100);
        loop.start();
    } // constructor
    
    //****************************************************************
    
    public void paint(Graphics gfx){
        gfx.setClip(0, 0, GameConstants.screenWidth, GameConstants.screenHeight);
        
        gfx.setColor(GameConstants.COLOR_LIGHT_GREY);
        gfx.fillRect(0,0,GameConstants.screenWidth,130);
        
        if(frameCount == -1) return;
        
        frameCount++;
        
        // Counting the first paint as 1, paints 1 to 24 show the publisher splash, paints 25 to
        // 100 show the title, and paint 101 finishes the intro; without a publisher image the
        // title shows at once.
        if(publisherImage!=null && frameCount < 25){
            gfx.setColor(0);
            gfx.fillRect(0, 0, GameConstants.screenWidth, GameConstants.screenHeight);
            gfx.drawImage(publisherImage, GameConstants.centerX, GameConstants.centerY, Graphics.HCENTER | Graphics.VCENTER);
        } // publish
        else{
            gfx.drawImage(titleImage, 0, GameConstants.screenHeight, Graphics.BOTTOM | Graphics.LEFT);
            gfx.drawImage(nameImage,GameConstants.screenWidth/2,4,Graphics.TOP | Graphics.HCENTER);
        } // txts
        if(frameCount >100) finishIntro();
    } // paint
    
    //****************************************************************
    // events
    //****************************************************************
    
    protected void keyPressed(int keyCode){
        // && binds tighter than ||, so keys are ignored after finishing or while the splash is
        // showing.
        if(frameCount == -1 || publisherImage!=null && frameCount < 25) return;
        finishIntro();
    } // keypressed
    
    
    private void finishIntro(){
        // With -1 set, later paints only clear the grey band, and keys no longer trigger a second
        // finish.
        frameCount= -1;
        loop.stop(); loop= null;
        titleImage= null; publisherImage= null;
        
        nameImage= null;
        gameMIDlet.playSound((byte) 0);
        // go to main menu
        MenuScreen menu= new MenuScreen("Cat",3, midlet);
        midlet.setScreen(menu);
    } // finishIntro


//****************************************************************
}
