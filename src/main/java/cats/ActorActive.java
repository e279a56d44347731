/*
 * Adds type-specific behaviour to an actor, driven by flags in globalValue.valueObject that other
 * code sets. getCurrentAnimation overrides the frame from those flags. draw both paints the actor
 * and advances scripted motions such as the bus, lift, fish, box, kitty and raven, so these move
 * once per draw call. Several motions act as small state machines in a flag, where 1 starts the
 * motion, param counts its draws, and a later value ends it. getInfo exposes ID, type and num, and
 * isActive stays true until the actor is marked deleted.
 */
package cats;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActorActive extends Actor{

    private byte type;
    private int num;
    private int param=0;
    private int dx=-1;
    private int barHeight=22; 
    
    
    public ActorActive(byte id,byte animation,byte zbufer,byte delay,int x,int y,Level lvl,byte type,int num){
        super(id,animation,zbufer,delay,x,y,lvl);
        this.type=type;
        // The kitty's counter starts at 10, so its first jump comes after six draws instead of
        // sixteen.
        if (type==globalValue.TYPEACTOR_KITTY) param=10;
        // Birds start on a random frame.
        if(type==globalValue.TYPEACTOR_BIRDS) currentAnimation=gameMIDlet.getRandom(2);
        this.num=num;
    }

    public boolean isActive() {
        return !isdelete;
    }

    public int[] getInfo() {
        return new int[] {ID,type,num};
    }

    public byte getCurrentAnimation() {
        if (globalValue.TYPEACTOR_FLOWERBED==type && globalValue.valueObject[4]==1) return 1;
        if (globalValue.TYPEACTOR_PUMPONOFF==type && globalValue.valueObject[5]==1) return 1;
        if (globalValue.TYPEACTOR_SIGNALLIGHT==type && globalValue.valueObject[12]==1) return 1;
        if (globalValue.TYPEACTOR_RAVEN==type && globalValue.valueObject[13]==0) return 0;
        // param counts calls while the flag is set, so the policeman shows frame 1 for 22 calls
        // and then clears the flag itself.
        if (globalValue.TYPEACTOR_POLICEMAN==type && globalValue.valueObject[14]==1) {
            if (param++>20){
                param=0;
                globalValue.valueObject[14]=0;
            }
            return 1;
        }
        if (globalValue.TYPEACTOR_FISH==type && globalValue.valueObject[10]==1){
            // While the fish swims, its frame follows direction, with frame 0 when moving left and
            // frame 1 when moving right.
            if (dx==-1) return 0;
            return 1;
        }
        return currentAnimation;
    }

    public void draw(Graphics g, Image img, int x, int y) {
        // The kitty shares flag 12 with the signal light and is not drawn while it is 0.
        if (globalValue.TYPEACTOR_KITTY==type && globalValue.valueObject[12]==0) return;
        if (globalValue.TYPEACTOR_HOLLOW==type) globalValue.hollowEmpty=currentAnimation==0;
        // Setting Animation to 0 makes next() keep the dog on frame 0.
        if (globalValue.TYPEACTOR_DOG==type && globalValue.valueObject[2]==1) Animation=0;
        if (globalValue.TYPEACTOR_ELECTRO==type){
            super.draw(g, img, x,y);
            for (int i=0;i<3;i++){
                // The three markers sit at x offsets 11, 30 and 49 and are placed from world
                // position minus the view offset, not from x and y.
                int x1=11+19*i;
                int y1=8+barHeight;
                // The selected marker, chosen by valueObject[0], sits 12px lower.
                if (i==globalValue.valueObject[0]) y1+=12;
                g.drawImage(((Image[])gameMIDlet.IMG_Actor[16])[0], this.X-globalValue.velocityX+x1, this.Y-globalValue.velocityY+y1, Graphics.HCENTER | Graphics.VCENTER);
            }
            return;
        }
        else if (globalValue.TYPEACTOR_ONOFF==type){
            if (globalValue.valueObject[1]==1) indexFlip=0;
            else indexFlip=1;
            g.drawImage(((Image[])gameMIDlet.IMG_Actor[8])[indexFlip], x,y+barHeight, Graphics.HCENTER | Graphics.VCENTER);
            return;
        }
        else if (globalValue.TYPEACTOR_ISWATER==type && globalValue.valueObject[6]==0){
            g.setColor(globalValue.COLOR_WATER);
            g.fillRect(this.X-globalValue.velocityX, this.Y-globalValue.velocityY+25, 360, 8);
            g.fillRect(this.X-globalValue.velocityX+120, this.Y-globalValue.velocityY+25, 240, 38);

            return;
        }
        else if (globalValue.TYPEACTOR_BUS==type && globalValue.valueObject[7]==1){
            // Moves 2px per draw, and on the 20th draw param reaches 20. The flag then goes to 2
            // and a level change to the bus's door is requested.
            this.X+=2;
            param++;
            if (param>19){
                globalValue.valueObject[7]=2;
                param=0;
                globalValue.isNextParam=Game.getDoor(globalValue.TYPEACTOR_BUS);
                globalValue.isNext=true;
            }
            super.draw(g, img, x, y);
            return;
        }
        else if (globalValue.TYPEACTOR_LIFT==type && globalValue.valueObject[8]==1){
            // Rises 5px per draw for 55 draws and then steps back 5px, for a net rise of 270px.
            // Flag 3 below reverses this and sets the flag back to 0.
            this.Y-=5;
            param++;
            if (param>54){
                globalValue.valueObject[8]=2;
                Y+=5;
                param=0;
            }
            super.draw(g, img, x, y);
            return;
        } 
        else if (globalValue.TYPEACTOR_LIFT==type && globalValue.valueObject[8]==3){
            this.Y+=5;
            param++;
            if (param>54){
                globalValue.valueObject[8]=0;
                Y-=5;
                param=0;
            }
            super.draw(g, img, x, y);
            return;
        } 
        else if (globalValue.TYPEACTOR_FISH==type && globalValue.valueObject[10]==1 ){
            // param tracks the offset from the start. It swims left to -10, then right back to 0,
            // so X oscillates over 10 pixels.
            X+=dx;
            param+=dx;
            if (param<-9) dx=1;
            if (param>-1) dx=-1;
            super.draw(g, img, x, y);
            return;
        } 
        else if (globalValue.TYPEACTOR_BOX==type && globalValue.valueObject[11]==1){
            // Slides left 2px per draw, so after 15 draws it has moved 30px, one tile. The flag
            // then becomes 2, which ends this branch, and a door entry is cleared.
            X-=2;
            param++;
            if (param>=15){
                globalValue.valueObject[11]=2;
                globalValue.toLevelDoor[8][3]=0;
            }
            super.draw(g, img, x, y);
            return;
        } 
        else if (globalValue.TYPEACTOR_KITTY==type){
            param++;
            // periodically jumps to a random column
            if (param>15){param=0;
            // Relocates to y 200 at a random 30px column offset from x 544.
            this.X=544+30*gameMIDlet.getRandom(7);
            this.Y=200;
            }
            super.draw(g, img, x, y);
            return;
        } 
        
        else if (globalValue.TYPEACTOR_RAVEN==type && globalValue.valueObject[13]==1){
            // Moves diagonally up and left. Once above y 80 it deletes itself and registers the
            // removal for this level by num, so it stays gone.
            X-=2;
            Y-=2;
            if (Y<80){
                globalValue.valueObject[13]=2;
                this.setDelete();
                Game.addDelObject(globalValue.currentLevel, num);
            }
            super.draw(g, img, x, y);
            return;
        } 
        
        else if (globalValue.TYPEACTOR_COMPUTER==type && globalValue.valueObject[16]==0){
            super.draw(g, img, x, y);
            g.setColor(globalValue.COLOR_WATER);
            // While flag 16 is 0, a filled rectangle covers part of the computer.
            g.fillRect(x+4,y+26,15,12);
            return;
        } 
        
        else if (globalValue.TYPEACTOR_HATBOX2==type && globalValue.valueObject[18]==1 || globalValue.TYPEACTOR_HATBOX3==type && globalValue.valueObject[19]==1 || globalValue.TYPEACTOR_HATBOX1==type && globalValue.valueObject[17]==1){
            // Each hatbox has its own flag, and when set an extra image is drawn 13px below the
            // drawing position, under the actor.
            g.drawImage(((Image[])gameMIDlet.IMG_Actor[95])[0], x, y+13, Graphics.TOP | Graphics.LEFT);
            super.draw(g, img, x, y);
            return;
        } 
        else if (globalValue.TYPEACTOR_CLOSE==type && globalValue.valueObject[20]==1){
            return;
        }          
   
        else super.draw(g, img, x, y);
    }
}
