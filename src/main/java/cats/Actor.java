/*
 * Holds a game object's world position, size, animation frame and per-step collision list, and
 * answers geometry questions about it. The size comes from the actor's entry in
 * gameMIDlet.IMG_Actor and sets the half-size centers. Both the screen-visibility test and the
 * overlap test use those centers, comparing the distance between centers with summed half-sizes. A
 * step should end with finalStep, which saves the position that restoreStep returns to and clears
 * the collisions recorded by addCollision. Wall checks map the actor's pixel corners to 30px tiles
 * of the shared Level.
 */
package cats;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Actor {

    public byte ID = 0;   

    protected byte Animation = 1; 
    
    private byte Zbufer = 9;  
    
    protected byte Delay = 1;  

    protected int X = 0;
   
    protected int Y = 0; 
    
    private int width = 0;
    
    private int height = 0;

    public int centerX = 0;
    public int centerY = 0;
    
    protected byte currentAnimation = 0;  
    protected byte animDelay = 0;

    public Level level;

    private int collisionInfo [][]=new int[5][5];
    private int collisionInfoN = 0;
    public int indexFlip=0;
    private int oldX,oldY;
    protected boolean isdelete=false;

    public Actor(byte id,byte animation,byte zbufer,byte delay,int x,int y,Level lvl){
        // The id passed in is 1-based and is shifted to a 0-based index into gameMIDlet.IMG_Actor.
        ID   = (byte)(id-1);
        Animation     = animation;
        Zbufer      = zbufer;
        Delay       = delay;
        X           = x;
        Y           = y;
        level       = lvl;
        initSize();
     
    }

    public void initSize(){
        try{
            // The size stays 1x1 if the image lookup or cast throws.
            width = 1;
            height = 1;
            // An entry is either a single Image or an Image[] of frames, and the first frame gives
            // the size.
            if (gameMIDlet.IMG_Actor[ID] instanceof Image){
                width = ((Image)gameMIDlet.IMG_Actor[ID]).getWidth();
                height = ((Image)gameMIDlet.IMG_Actor[ID]).getHeight();
            }else{
                width = ((Image[])gameMIDlet.IMG_Actor[ID])[0].getWidth();
                height = ((Image[])gameMIDlet.IMG_Actor[ID])[0].getHeight();
            }
        }catch(Exception ex){ex.printStackTrace();}
        // Integer halves, so a width of 31 gives centerX 15.
        centerX = width / 2;
        centerY = height / 2;
    }
    public int getID (){
        return ID;
    }
    
    public int getX(){
             return X;
    }

    public int getY(){
            return Y;
    }

    public int getCenterX(){
        return centerX;
    }

    public int getCenterY(){
        return centerY;
    }

    public byte getZBuffer(){
        return Zbufer;
    }

    public boolean isVisible(){
        // Compares the distance from the view center to this actor's center against the view
        // half-size plus the actor's half-size on each axis. The actor is visible only when it is
        // strictly closer on both axes.
        int AxisActualX = globalValue.velocityX + globalValue.VelocityCenterX - (X + centerX);
        if (AxisActualX < 0 ) AxisActualX = AxisActualX * (-1);
        int AxisCalcX = globalValue.VelocityCenterX + centerX;
        if (AxisCalcX <= AxisActualX) return false;
        int AxisActualY = globalValue.velocityY + globalValue.VelocityCenterY - (Y + centerY);
        if (AxisActualY < 0 ) AxisActualY = AxisActualY * (-1);
        int AxisCalcY = globalValue.VelocityCenterY + centerY;
        if (AxisCalcY <= AxisActualY) return false;
        return true;
    }

    /**
     * With Delay 3 and Animation 4, the frame advances every third call and wraps from 3 back to
     * 0. Animation 0 keeps the frame at 0.
     */
    public void next(){
        animDelay++;
        if(animDelay >= Delay){
            currentAnimation++;
            animDelay = 0;
        }
        if(currentAnimation >= Animation){
            currentAnimation = 0;
        }
    }

    public byte getCurrentAnimation(){
        return currentAnimation;
    }

    /**
     * Holds at most five entries per step, each of up to five ints, until finalStep or empty
     * resets the count.
     */
    public void addCollision(int [] info){
        for (int i=0;i<info.length;i++){
            collisionInfo[collisionInfoN][i]=info[i];
        }
        collisionInfoN++;
    }
    public void empty(){
        collisionInfoN = 0;
    }
    public int[] getInfo(){
        return null;
    }
    public boolean isDelete(){
        return isdelete;
    }
    public void setDelete(){
        isdelete=true;
    }
    public boolean isActive(){
        return false;
    }
    public boolean collision(Actor actor){
        // Two boxes overlap when their center distance is below the summed half-sizes on both
        // axes. For example, centers at x 10 and 30 with half-widths 15 and 10 give 20 < 25, so
        // they overlap on x.
        int AxisActualX = getX() + getCenterX() - (actor.getX()+actor.getCenterX());
        if (AxisActualX < 0 ) AxisActualX = AxisActualX * (-1);
        int AxisCalcX = getCenterX() + actor.getCenterX();
        if (AxisCalcX <= AxisActualX) return false;
        int AxisActualY = getY() + getCenterY() - (actor.getY()+actor.getCenterY());
        if (AxisActualY < 0 ) AxisActualY = AxisActualY * (-1);
        int AxisCalcY = getCenterY() + actor.getCenterY();
        if (AxisCalcY <= AxisActualY) return false;
        return true;
    }


    public void nextActive() {
        finalStep();
    }

   
      
    public int lengthCollision(){
        return collisionInfoN;
    }
    /**
     * Returns the stored row itself, and that row is overwritten by later addCollision calls.
     */
    public int[] infoCollision(int num){
        return collisionInfo[num];
    }
    
    public void finalStep (){
        oldX=X;
        oldY=Y;
        collisionInfoN=0;
    }
    /**
     * Besides rolling back to the position saved by the last finalStep, this also writes it into
     * the shared hero coordinates.
     */
    public void restoreStep(){
        X=oldX;
        Y=oldY;
        globalValue.heroX=X;
        globalValue.heroY=Y;
    }
    private int getTile (int x,int y){
        int [] pos=getPoint(x, y);
        return level.getTypeTile(pos[0],pos[1]);
    } 
    // converts pixel coordinates to tile coordinates (30px tiles)
    private int [] getPoint (int x,int y){
        // Integer division truncates toward zero, so pixels -29 through 29 all map to tile 0.
        x/=30;y/=30;
        return new int [] {x,y};
    }
    
    /**
     * The parameters shadow the fields and give a candidate top-left position. Each of the four
     * corners is tested for tile type 1. With width 20 at x 25, the corners fall at pixels 25 and
     * 44, which are tiles 0 and 1.
     */
    public boolean isWall(int X,int Y) {
        if (getTile(X,Y)==1) return true;
        if (getTile(X+width-1,Y)==1) return true;
        if (getTile(X,Y+height-1)==1) return true;
        if (getTile(X+width-1,Y+height-1)==1) return true;
        return false;
    }
    public void setFlip(int flip){
        indexFlip=flip;
    }
    /**
     * Only the horizontal size and center change, and the height stays as loaded.
     */
    public void setWidth(int Width){
        width = Width;
        centerX = width / 2;
    }
    public void draw(Graphics g,Image img,int x,int y){
        // The image is drawn 22px lower.
        g.drawImage(img, x, y+22, Graphics.TOP | Graphics.LEFT);
    }
    
}
