/*
 * Drives the player character on a 30-pixel tile grid. next() turns key input into walking,
 * climbing, jumping and falling. nextActive() walks the frame's collision records and applies item
 * pickups, puzzle flags and door transitions. Both share the movement flags: the stair flags set
 * by nextActive() are cleared at the end of each next(), so a stair contact only lasts until the
 * following next() finishes. Puzzle progress lives in globalValue.valueObject slots and the Game
 * inventory, which next() and draw() also read. draw() hides the hero while slot 7 is 1 and sets
 * lock, which makes nextActive() skip every collision.
 */
package cats;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActorHero extends Actor {
  

  private byte indexAnim[] = {11, 0, 7, 7, 14, 3, 5}; //кадры анимации 0-влево, 1-вправо, 2-вверх, 3-вниз, 4-прыжок по диагонали влево, 5-прыжок по диагонали вправо, 6-полежать и подумать
  private int indexFlip[] = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}; // normal - 0, flip - 1
  /**
   * Rise per jump frame, read from index 3 down to 0: 10 + 8 + 6 + 6 = 30 pixels, exactly one
   * tile.
   */
  private byte JUMP[] = {6, 6, 8, 10}; //смещения героя вверх по кадрам прыжка
  /**
   * Offset per frame while isRun counts down, indexed by direction. Each row repeats the same
   * pair, so either half chosen by isRun parity moves 5 pixels: 6 steps cover a 30-pixel tile and
   * 3 steps cover 15.
   */
  private int indexStep[][] = {
                                {-5, 0, -5, 0},
								{5, 0, 5, 0},
								{0, -5, 0, -5},
								{0, 5, 0, 5},
								{0, -5, 0, -5},
                                {0, 5, 0, 5},
								{0, 5, 0, 5},
                                {0, 5, 0, 5}
							  };

                                                          
  /**
   * Half-tile probe offsets by direction. next() adds a row to X and Y, tests isWall there and
   * subtracts it again, so these values never move the hero.
   */
  private int indexStep2[][] = {
                                {-15, 0},
								{15, 0},
								{0, -15},
								{0, 15},
								{0, -15},
                                {0, 15},
                                {0, 15},
                                {0, 15}
	  };
  
  int oldX;
  int oldY;
  
  public ActorHero(byte ID, byte type, byte plan, byte delay, int X, int Y, Level level) {
    super(ID, type, plan, delay, X, Y, level);
  }
  
  
  
  private int isRun = 0; //оставшиеся шаги текущего перемещения
  private boolean isDrop = false;
  /**
   * Fall speed in pixels per frame. It grows by 2 each falling frame up to 10 and returns to 2
   * when not falling, so a fall moves 2, 4, 6, 8 and then 10 per frame.
   */
  private int drop = 2;
  private boolean isJump = false;
  /**
   * Index into JUMP for the next jump frame. It is 3 at rest and reaches -1 on the frame that ends
   * the jump.
   */
  private int jump = 3;
  private boolean isLeftJump = false;
  private boolean isRightJump = false;
  private boolean isStairs = false;
  /**
   * Set when the hero lands on stairs from a jump or a fall. It allows a new jump from the stairs
   * and blocks climbing further up.
   */
  private boolean isTopStairs = false;
  /**
   * 0 is left, 1 right, 2 up and 3 down. It is 6 when up or down is pressed away from the stairs,
   * or when down is blocked on them; the value selects frames from indexAnim.
   */
  private int direction = 1;
  private int delay = 0;
  private int step = 0;
  private int step2 = 0;
  private int animFasa = 0;
  private int isStop = 0;
  /**
   * Frames left before an ONOFF contact may toggle slot 1 again.
   */
  private int timeOnOff = 0;
  /**
   * Counts consecutive frames with ACTION_STOP and drives the idle animations; any other key
   * resets it to 0.
   */
  private int time = 0;
  /**
   * Set by draw() while valueObject[7] is 1; nextActive() ignores all collisions while it holds.
   */
  private boolean lock = false;
  
  public void next() {
    
	finalStep();
	
	int type = -1;
	
	// Keys are read only when no step run is in progress and delay is 0, so a move of 3 or 6 steps
	// always completes before the next key is taken.
	if (isRun == 0 && delay == 0) { 
	  switch (globalValue.actionKey) {

		case globalValue.ACTION_LEFT: {type = 0;} break;
		case globalValue.ACTION_RIGHT: {type = 1;} break;
		case globalValue.ACTION_UP: {type = 2;} break;
		case globalValue.ACTION_DOWN: {type = 3;} break;
	 
	  }
	}

	 if (globalValue.actionKey == globalValue.ACTION_STOP) time++; else time = 0;
	 if (delay > 0) delay--;
  //падение
	  isDrop = !isWall(X, Y+drop);
	  
	  // Falling is tested at the distance the next fall step would cover. Stairs hold the hero up,
	  // and a run in progress is never interrupted by a fall.
	  if (isStairs || isRun > 0) isDrop = false;
	  
	  // Up starts a jump when the hero is off the stairs or on their top, and is neither jumping
	  // nor falling. When facing left or right on a tile column, the jump becomes diagonal only if
	  // the neighbouring tile is solid and the one above it is free. With a wall directly above,
	  // only the frame indexAnim[6] is shown.
	  if ((!isStairs || isTopStairs) && !isJump && !isDrop && type == 2) {
					if(!isWall(X, Y - 30)){
		isJump = true;
		if (direction == 1 && X%30 == 0) {
		  isRightJump = isWall(X + 30, Y) && !isWall(X + 30, Y - 30);
		} else
			if (direction == 0 && X%30 == 0) {
			  isLeftJump = isWall(X - 30, Y) && !isWall(X - 30, Y - 30);
			}
					} else animFasa = indexAnim[8-2];
			    }
	  
	  // On stairs below their top, up climbs one tile (6 steps of 5 pixels) when the tile above is
	  // free.
	  if (!isTopStairs && isStairs && type == 2){
		  if(!isWall(X, Y - 30)){
		  direction = 2;
		  isRun = 6;} 
	  }
	  
	  // Down on stairs climbs one tile when the tile below is free; otherwise the hero only turns
	  // to direction 6.
	  if (isStairs && type == 3){
		  if(!isWall(X, Y+30)){
		  direction = 3;
		  isRun = 6;} else direction = 9-3;
	  }
    
  //началось движение
  	  if ( !isDrop && !isJump && type == direction && delay == 0) {
	  	X+=indexStep2[direction][0];
	  	Y+=indexStep2[direction][1];
	  	if (!isWall(X, Y)) {

			if (isStairs  && (type == 3 || type == 2)) isRun = 6;
			else
				if (!isStairs &&
                   ((direction == 0 && !isWall(X - 15, Y + 30)) ||
                    (direction == 1 && !isWall(X + 15, Y + 30)))
                   ) {
		  		   isRun = 6;
		   		}
				else isRun = 3;
		}
	    // Undoes the probe offset, so only the step run below moves the hero.
	    X-=indexStep2[direction][0];
	  	Y-=indexStep2[direction][1];
  	}
    
  //установка движения
	  if (!isDrop && !isJump && type != -1 && type != direction) {
		direction = type;
        if (direction == 3 || direction == 2) direction = 9-3;
		animFasa = indexAnim[direction] + step;
		setFlip(indexFlip[direction]);
		delay = 0;
	  }
 //движение 	
	  if (!isJump && isDrop) {
		  Y += drop;
	  	if (drop < 10) drop += 2; 
	  }    
      else
		  drop = 2;
  
	  // Each jump frame lifts the hero by JUMP[jump] and shifts a diagonal jump 6 px sideways.
	  // With jump at 3, 2, 1, 0 and -1 that makes five frames: 30 px up and 5 × 6 = 30 px across,
	  // one tile each way.
	  if (isJump) {
		  if (jump > -1) Y -= JUMP[jump];
		  if (isRightJump) {
			  X += 6;
			  animFasa = indexAnim[9-4] + step;
			  setFlip(indexFlip[9-4]);
		  }
		  if (isLeftJump) {
			  X -= 6;
			  animFasa = indexAnim[9-5] + step;
			  setFlip(indexFlip[9-5]);
		  }
	  	 // On the -1 frame the jump ends, and actionKey is set to STOP, clearing the input that
	  	 // started the jump.
	  	 if (jump < 0) {
		   isJump = false;
		   isLeftJump = false;
		   isRightJump = false;
		   animFasa = indexAnim[direction];
		   setFlip(indexFlip[direction]);
		   globalValue.actionKey = globalValue.ACTION_STOP;
	  	 } 
		else jump--;
	  	} else jump = 3;

		if (!isDrop && !isJump && isRun > 0) {
			// ch alternates between 0 and 2 with the parity of isRun. step cycles through 0, 1 and
			// 2 and is added to the direction's base frame.
			int ch = ((isRun % 2) * 2); 
	  		X += indexStep[direction][ch];
	  		Y += indexStep[direction][ch + 1];
	  		step++;
	  		if (step > 2) step = 0;
	  		animFasa = indexAnim[direction] + step;
			setFlip(indexFlip[direction]);
			isRun--;
			if (isRun == 0) delay = 0;
		}
		
		// After 20 idle frames facing direction 6, the frame alternates every frame between
		// indexAnim[6] and the frame after it. This runs while time is 21 to 25, after which the
		// count restarts.
		if (time > 20 && direction == 9-3){
			step2 = 1 - step2;
			animFasa = indexAnim[direction] + step2;
			if (time > 24) time = 0;
		}
		
		// After 20 idle frames facing left or right, time is reset at once, so this fires every 21
		// frames. It alternates between the plain facing frame and frame 16 (left) or frame 10
		// (right).
		if (time > 20 && direction < 2){
			step2 = 1 - step2;
			animFasa = indexAnim[direction];
			if (step2 == 0 ) {
				animFasa = 10;
				if (direction == 0) animFasa = 16;
				
			}
			time = 0;
		}
		
		// While slot 8 is 1 (set from 0 by a LIFT contact) the hero rises 5 px per frame, and
		// while it is 3 (set from 2) the hero sinks 5 px. The early return skips publishing
		// heroX/heroY and keeps the stair flags.
		if (globalValue.valueObject[8] == 1) {
			restoreStep();
			Y -= 5;
			return;
			}
        else if (globalValue.valueObject[8] == 3) {
            restoreStep();
            Y += 5;
            return;
        }
		 

	 
		// The position is published only after all of the frame's movement is done.
		globalValue.heroX = X;
		globalValue.heroY = Y;
		// nextActive() must renew stair contact before the next call; otherwise the hero counts as
		// off the stairs and may fall.
		isStairs = false;
		isTopStairs = false;
	}
    
    public byte getCurrentAnimation() {
        return (byte)animFasa;
    }
    
    public boolean isActive() {
        return true;
    }    
  /**
   * Collision record in the layout that nextActive() reads from other actors: index 1 is the actor
   * type, and index 2 here carries direction.
   */
  public int [] getInfo()
{

                return new int[] {ID, globalValue.TYPEACTOR_HERO, direction};
}
	public void nextActive() {
	
	if (lock) return;

	// Each contact runs through one else-if chain, so at most one of its effects applies per
	// record, and most effects also need ACTION_SELECT. info[2] is the other actor's index in
	// level.actor.
	for (int i = 0; i < lengthCollision(); i++) {
	int[] info = infoCollision(i);
		
		if (info != null) {
		  // Stairs count only when the hero is aligned to a tile column. Landing on them mid-jump
		  // or mid-fall cancels that motion and sets isTopStairs. This test sits outside the chain
		  // below, so the same record still goes through that chain.
		  if (info[1] == globalValue.TYPEACTOR_STAIRS && X%30 == 0) {
				isStairs = true;
				if(isJump || isDrop) {
				  isJump = false;
				  isDrop = false;
				  restoreStep();
				  isTopStairs = true;
				}
		  }
		  
		  // Plain pickups need no key: touching the actor removes it for good and adds the item.
		  if (info[1] == globalValue.TYPEACTOR_COIN) getObject(info[2], globalValue.OBJECT_COIN);
		  else
		  if (info[1] == globalValue.TYPEACTOR_KEY) getObject(info[2], globalValue.OBJECT_KEY);
          else
	      if (info[1] == globalValue.TYPEACTOR_BONE) getObject(info[2], globalValue.OBJECT_BONE);
		  else
	      if (info[1] == globalValue.TYPEACTOR_APPLE) getObject(info[2], globalValue.OBJECT_APPLE);
		  else
	      if (info[1] == globalValue.TYPEACTOR_GEAR) getObject(info[2], globalValue.OBJECT_GEAR);		  	
		  else
	      if (info[1] == globalValue.TYPEACTOR_POT) getObject(info[2], globalValue.OBJECT_POT);
		  else
	  //коснулись дэмоничского ключа
	      if (info[1] == globalValue.TYPEACTOR_FIFE && globalValue.actionKey == globalValue.ACTION_SELECT) {
			  getObject(info[2], globalValue.OBJECT_FIFE);
		  }
		  else
		  //коснулись магического ключа
	      if (info[1] == globalValue.TYPEACTOR_WAND && 
			  globalValue.actionKey == globalValue.ACTION_SELECT) {
			  getObject(info[2], globalValue.OBJECT_WAND);
		  }
		  else
		  //коснулись сосуда для магии
		  if (info[1] == globalValue.TYPEACTOR_PAINT && 
			  globalValue.actionKey == globalValue.ACTION_SELECT)
         {  if(Game.isObject(globalValue.OBJECT_WAND)) {
			  Game.deleteObject(globalValue.OBJECT_WAND);
			  Game.addObject(globalValue.OBJECT_REDWAND);
			  }
			else  
    		  if(Game.isObject(globalValue.OBJECT_HAT1)) {
			  Game.deleteObject(globalValue.OBJECT_HAT1);
			  Game.addObject(globalValue.OBJECT_REDHAT);
			  }
		  } else
		  //коснулись заколдованной платы с руной
	      if (info[1] == globalValue.TYPEACTOR_FLOPPY && globalValue.actionKey == globalValue.ACTION_SELECT) {
			  getObject(info[2], globalValue.OBJECT_FLOPPY);
		  }
		  else
	      if (info[1] == globalValue.TYPEACTOR_CCARD && globalValue.actionKey == globalValue.ACTION_SELECT) {
			  getObject(info[2], globalValue.OBJECT_CCARD);
		  } else
		  //коснулись алтаря
	      if (info[1] == globalValue.TYPEACTOR_HAT1 && globalValue.actionKey == globalValue.ACTION_SELECT) {
			  getObject(info[2], globalValue.OBJECT_HAT1);
		  } else
		   //коснулись древа
		  if (info[1] == globalValue.TYPEACTOR_HAT2 && globalValue.actionKey == globalValue.ACTION_SELECT) {
			  getObject(info[2], globalValue.OBJECT_HAT2);		     
		  } else
		  //коснулись магического шара
		  if (info[1] == globalValue.TYPEACTOR_HAT3 && globalValue.actionKey == globalValue.ACTION_SELECT) {
			  getObject(info[2], globalValue.OBJECT_HAT3); 
		  }
		  else
		  //коснулись ростка древа
		  if (info[1] == globalValue.TYPEACTOR_HATBOX2 && globalValue.actionKey == globalValue.ACTION_SELECT
			  &&
			  Game.isObject(globalValue.OBJECT_HAT2)) {
			  // Slots 17, 18 and 19 must all be 1 before the level 9 TARGET1 branch grants
			  // KITTYHAT.
			  Game.deleteObject(globalValue.OBJECT_HAT2);
			  globalValue.valueObject[18] = 1;
		  } else
		  //коснулись семени дэмоничского дерева
		  if (info[1] == globalValue.TYPEACTOR_HATBOX3 && globalValue.actionKey == globalValue.ACTION_SELECT &&
			  Game.isObject(globalValue.OBJECT_HAT3)) {
			  Game.deleteObject(globalValue.OBJECT_HAT3);
			  globalValue.valueObject[19] = 1;
		  } else
		  //коснулись слитка зорали
		  if (info[1] == globalValue.TYPEACTOR_HATBOX1 && globalValue.actionKey == globalValue.ACTION_SELECT
			  &&
			  Game.isObject(globalValue.OBJECT_REDHAT)) {
			  Game.deleteObject(globalValue.OBJECT_REDHAT);
			  globalValue.valueObject[17] = 1;
		  }
		  else
		   //коснулись яйца
		  if (info[1] == globalValue.TYPEACTOR_FIRESTOP && globalValue.actionKey == globalValue.ACTION_SELECT) getObject(info[2], globalValue.OBJECT_FIRESTOP);
		  else
	      if (info[1] == globalValue.TYPEACTOR_FIRE) {
            if(Game.isObject(globalValue.OBJECT_FIRESTOP)) {
			  // With the FIRESTOP item, the fire actor is deleted permanently and the item is used
			  // up.
			  level.actor[info[2]].setDelete();
			  Game.addDelObject(globalValue.currentLevel, info[2]);
			  Game.deleteObject(globalValue.OBJECT_FIRESTOP);
			}//if
			// Without item 9 and unless mid-jump, push the hero back one tile horizontally and one
			// tile down.
			else if (!isJump){
				  X -=30;
	  			  Y +=30;
			  gameMIDlet.sound(globalValue.VIBRA);
			}//if
		  }//if
	      else
		  //коснулись крыла
	      if (info[1] == globalValue.TYPEACTOR_BOTTLE && globalValue.actionKey == globalValue.ACTION_SELECT && !Game.isObject(globalValue.OBJECT_BOTTLE)) {
				// At most one bottle is carried at a time; each one is delivered to the dustbin
				// below.
				getObject(info[2], globalValue.OBJECT_BOTTLE);
		  }
		  else
		  //kажем свисток
	      if (info[1] == globalValue.TYPEACTOR_DUSTBIN && globalValue.actionKey == globalValue.ACTION_SELECT && Game.isObject(globalValue.OBJECT_BOTTLE)) {
				// Each delivered bottle adds 1 to slot 9, and the third delivery gives WORMS.
				Game.deleteObject(globalValue.OBJECT_BOTTLE);
				globalValue.valueObject[9]++;
				if (globalValue.valueObject[9] == 3) {
					Game.addObject(globalValue.OBJECT_WORMS);
				}
		  }
		  else
		  //дверь 4
	      if (info[1] == globalValue.TYPEACTOR_DOOR && globalValue.actionKey == globalValue.ACTION_SELECT ) {
				// A door[3] of 1 means locked: a held key is spent and the door is set to 0. A
				// record that reads 0 is handed to isNextParam, and isNext is set.
				int[] door = Game.getDoor(globalValue.TYPEACTOR_DOOR);
				if (door[3] == 1 && Game.isObject(globalValue.OBJECT_KEY)) {
					Game.deleteObject(globalValue.OBJECT_KEY);
					Game.setDoor(globalValue.TYPEACTOR_DOOR, 0);
				}//if
				if (door[3] == 0) {
					globalValue.isNextParam = door;
					globalValue.isNext = true;
				}//if
		  }
		  else
        //дверь 6, проход только при выключенном пути
        if (info[1] == globalValue.TYPEACTOR_SMDOOR && globalValue.actionKey == globalValue.ACTION_SELECT) {
            int[] door = Game.getDoor(globalValue.TYPEACTOR_SMDOOR);
            // This door lets the hero through only while slot 1, which ONOFF contacts toggle, is
            // 0.
            if (globalValue.valueObject[1] == 0) {
                globalValue.isNextParam = door;
                globalValue.isNext = true;
            }//if
        }
		else
	  //дверь 7
	      if (info[1] == globalValue.TYPEACTOR_OVALDOOR && globalValue.actionKey == globalValue.ACTION_SELECT) {
				int[] door = Game.getDoor(globalValue.TYPEACTOR_OVALDOOR);
				if (door[3] == 1 && Game.isObject(globalValue.OBJECT_KEY)) {
					Game.deleteObject(globalValue.OBJECT_KEY);
					Game.setDoor(globalValue.TYPEACTOR_OVALDOOR, 0);
				}//if
				if (door[3] == 0) {
					globalValue.isNextParam = door;
					globalValue.isNext = true;
				}//if
		  }
		  else
		  //щелкнули выключателем
		if (info[1] == globalValue.TYPEACTOR_ELECTRO && globalValue.actionKey == globalValue.ACTION_SELECT  )
		{globalValue.valueObject[0]++; if(globalValue.valueObject[0]>2 )globalValue.valueObject[0]=0; globalValue.actionKey = globalValue.ACTION_STOP;
		}
		else
         //активировали путь между прыгающей платформой и гвоздями
		if (info[1] == globalValue.TYPEACTOR_ONOFF && timeOnOff == 0)
		{
		// Touching alone toggles slot 1 between 0 and 1. timeOnOff then blocks another toggle for
		// 20 grounded frames, even if the contact persists.
		globalValue.valueObject[1] = (byte)(1-globalValue.valueObject[1]);
        timeOnOff = 20;
		}
		else
	  // активировали "открытие дверей 2"
		if (info[1] == globalValue.TYPEACTOR_DOG && globalValue.valueObject[2] == 0){
				// A held bone is spent to set slot 2 to 1, which ends this check. Without a bone,
				// the hero is pushed 15 px right unless a step run is in progress.
				if(globalValue.valueObject[2] == 0 && Game.isObject(globalValue.OBJECT_BONE)) {
					Game.deleteObject(globalValue.OBJECT_BONE);
					globalValue.valueObject[2] = 1;
				}
			if( globalValue.valueObject[2] == 0){
				
                if(isRun == 0)   {
					X += 15;
					gameMIDlet.sound(globalValue.VIBRA);
				}//if
			}//if
		}
		else
	  //коснулись таблички
	  if  (info[1] == globalValue.TYPEACTOR_TARGET1 && globalValue.actionKey == globalValue.ACTION_SELECT &&
              Game.isObject(globalValue.OBJECT_APPLE) && globalValue.currentLevel == 2) {
			// TARGET1 on level 2 spends an apple and starts the animation for this actor type.
			Game.addAnimation((byte)info[1]);
			Game.deleteObject(globalValue.OBJECT_APPLE);
		}	
        else
        //коснулись таблички загадочный лес
        if (info[1] == globalValue.TYPEACTOR_TARGET1 && globalValue.currentLevel == 9 &&
              globalValue.valueObject[17] == 1 &&
              globalValue.valueObject[18] == 1 &&
              globalValue.valueObject[19] == 1 &&
              globalValue.actionKey == globalValue.ACTION_SELECT &&
              !Game.isObject(globalValue.OBJECT_KITTYHAT) && 
              Game.isObject(globalValue.OBJECT_RECEIPT))
        {
          // Spends the receipt, sets slot 20, clears field 3 of toLevelOvalDoor entries 6 and 9,
          // and gives KITTYHAT; because the branch requires KITTYHAT not to be held, it cannot
          // repeat.
          Game.deleteObject(globalValue.OBJECT_RECEIPT);
          globalValue.valueObject[20] = 1;
          globalValue.toLevelOvalDoor[6][3] = 0;
          globalValue.toLevelOvalDoor[9][3] = 0;
          Game.addObject(globalValue.OBJECT_KITTYHAT);
        }
	  //коснулись списка
          else
	if  (info[1] == globalValue.TYPEACTOR_FLOWERBED && globalValue.actionKey == globalValue.ACTION_SELECT && Game.isObject(globalValue.OBJECT_POT)) {
			Game.addAnimation((byte)info[1]);
			Game.deleteObject(globalValue.OBJECT_POT);
		}	
	  else
	 //коснулись Навоза (паразитов)
	if  (info[1] == globalValue.TYPEACTOR_TUBE && globalValue.actionKey == globalValue.ACTION_SELECT && Game.isObject(globalValue.OBJECT_GEAR)) {
			// GEAR sets slot 5, which PUMPWORK needs. PUMPWORK sets slot 6 once, and slot 6 at 1
			// disables the UNDERWATER reset.
			Game.deleteObject(globalValue.OBJECT_GEAR);
			globalValue.valueObject[5] = 1;
		}
	  else
	 //коснулись Багорика
	if  (info[1] == globalValue.TYPEACTOR_PUMPWORK && globalValue.actionKey == globalValue.ACTION_SELECT &&
         globalValue.valueObject[5] == 1 && globalValue.valueObject[6] != 1) {
			globalValue.valueObject[6] = 1;
			gameMIDlet.sound(globalValue.SOUND_SUCCSESS);
		}
	else//коснулись невидимой стены
	if (info[1] == globalValue.TYPEACTOR_UNDERWATER && globalValue.valueObject[6] == 0 && (!isJump && !isDrop)) {

			// While slot 6 is 0, a grounded contact cancels any step run and puts the hero at
			// (300, 240).
			isRun = 0;
			step = 0;
			X = 300;
			Y = 240;
  
			gameMIDlet.sound(globalValue.VIBRA);
		}
	else// коснулись ключа и дверь закрыта
        if(info[1] == globalValue.TYPEACTOR_PHONE && globalValue.actionKey == globalValue.ACTION_SELECT
           && Game.isObject(globalValue.OBJECT_BOUQUET) && !Game.isObject(globalValue.OBJECT_RECEIPT))
        {//открываем дверь
          // Because the branch requires that no receipt is held yet, this is a one-time grant.
          Game.addObject(globalValue.OBJECT_KEY);
          Game.addObject(globalValue.OBJECT_RECEIPT);
        }
      else //касаемся воды
      if (info[1] == globalValue.TYPEACTOR_BUS && globalValue.actionKey == globalValue.ACTION_SELECT &&
          (Game.isObject(globalValue.OBJECT_COIN) || Game.isObject(globalValue.OBJECT_COINS)))
      {
        // Slot 7 at 1 makes draw() hide the hero and stops nextActive(). A single coin is spent;
        // when only COINS are held, they are exchanged for one COIN.
        globalValue.valueObject[7] = 1;
        if(Game.isObject(globalValue.OBJECT_COIN)) {
          Game.deleteObject(globalValue.OBJECT_COIN);
        }//if
        else
        {
          Game.addObject(globalValue.OBJECT_COIN);
          Game.deleteObject(globalValue.OBJECT_COINS);
          }//else
      }
      else
      if (info[1] == globalValue.TYPEACTOR_LIFT && globalValue.actionKey == globalValue.ACTION_SELECT &&
          globalValue.valueObject[8] == 0)
      {
        // LIFT starts only from slot 8 values 0 and 2: 0 becomes 1 and 2 becomes 3, which next()
        // turns into vertical motion.
        globalValue.valueObject[8] = 1;
      }
      else
      if (info[1] == globalValue.TYPEACTOR_LIFT && globalValue.actionKey == globalValue.ACTION_SELECT &&
          globalValue.valueObject[8] == 2)
      {
        globalValue.valueObject[8] = 3;
      } else
      //коснулись Чаш
      if (info[1] == globalValue.TYPEACTOR_AQUARIA && globalValue.actionKey == globalValue.ACTION_SELECT &&
          Game.isObject(globalValue.OBJECT_WORMS)) {
        Game.deleteObject(globalValue.OBJECT_WORMS);
        globalValue.valueObject[10] = 1;
        Game.addObject(globalValue.OBJECT_KEY);
      }
      else
      //коснулись магического слепня
      if (info[1] == globalValue.TYPEACTOR_BOX && globalValue.actionKey == globalValue.ACTION_SELECT &&
          globalValue.valueObject[11] == 0) {
        globalValue.valueObject[11] = 1;
       }
       else
      //коснулись черного дракона
      if (info[1] == globalValue.TYPEACTOR_KITTY &&
          (Game.typeAnim != globalValue.TYPEACTOR_KITTY))
      {
        // Needs no key. The typeAnim check keeps a running KITTY animation from being restarted on
        // every contact.
        Game.isGetObject = true;
        Game.addAnimation((byte)info[1]);
        gameMIDlet.sound(globalValue.SOUND_TITLE);
      } else
       //коснулись Кристалы
	  if  (info[1] == globalValue.TYPEACTOR_BAG && globalValue.actionKey == globalValue.ACTION_SELECT &&
              !Game.isObject(globalValue.OBJECT_SCREWDRIVER)) {
            // BAG gives a screwdriver only when none is held; SIGNALLIGHT spends it once to set
            // slot 12.
            Game.addObject(globalValue.OBJECT_SCREWDRIVER);
        }
        else
       //коснулись ловушки
	  if  (info[1] == globalValue.TYPEACTOR_SIGNALLIGHT && globalValue.actionKey == globalValue.ACTION_SELECT &&
              Game.isObject(globalValue.OBJECT_SCREWDRIVER) && globalValue.valueObject[12] == 0) {
            Game.deleteObject(globalValue.OBJECT_SCREWDRIVER);
            globalValue.valueObject[12] = 1;
        }
        else
      //коснулись послания
        if  (info[1] == globalValue.TYPEACTOR_RAVEN && globalValue.actionKey == globalValue.ACTION_SELECT &&
            Game.isObject(globalValue.OBJECT_FIFE))
        {
          Game.deleteObject(globalValue.OBJECT_FIFE);
          Game.addObject(globalValue.OBJECT_COIN);
          globalValue.valueObject[13] = 1;
        }else
        //встаем в телепорт
        if  (info[1] == globalValue.TYPEACTOR_LARGEDOOR && globalValue.actionKey == globalValue.ACTION_SELECT)
        {
          if (globalValue.valueObject[15] != 0 && 
               Game.isObject(globalValue.OBJECT_KITTYHAT))
          {
            // With slot 15 set (by POLICEMAN with the red wand) and KITTYHAT held, a transition
            // with these fixed parameters is requested; otherwise the attempt only sets slot 14.
            globalValue.isNextParam = new int[] {11, 240, 240, 0};
            globalValue.isNext = true;
          }
          else
            globalValue.valueObject[14] = 1;
        }
        else
      //коснулись вратка на зов
        if  (info[1] == globalValue.TYPEACTOR_POLICEMAN && globalValue.actionKey == globalValue.ACTION_SELECT &&
            Game.isObject(globalValue.OBJECT_REDWAND)) {
            globalValue.valueObject[15] = 1;
            Game.deleteObject(globalValue.OBJECT_REDWAND);
        }
        else
      //коснулись статуэтки гоблина
        if  (info[1] == globalValue.TYPEACTOR_COMPUTER && globalValue.actionKey == globalValue.ACTION_SELECT &&
            Game.isObject(globalValue.OBJECT_FLOPPY)) {
            globalValue.valueObject[16] = 1;
            Game.deleteObject(globalValue.OBJECT_FLOPPY);
        }
        else
      //коснулись руны
        if  (info[1] == globalValue.TYPEACTOR_BANKOMAT && globalValue.actionKey == globalValue.ACTION_SELECT &&
            Game.isObject(globalValue.OBJECT_CCARD) &&
            !Game.isObject(globalValue.OBJECT_COINS) &&
            //можно подходить, только если подобрал статуэтку монстра
            globalValue.valueObject[16] == 1) {
            // The card is kept, so COINS can be drawn again once the held COINS are spent,
            // provided slot 16 from COMPUTER is 1.
            Game.addObject(globalValue.OBJECT_COINS);
        }
		}//if
	}//for

  // Counts down the guard for type 9 on the ground, so it toggles once a jump and at most every
  // 20 grounded frames.
  if (isJump == false && isDrop == false && timeOnOff > 0) timeOnOff--;
}




  /**
   * Removes actor i from the level, records it with Game.addDelObject under the current level,
   * then adds item j to the inventory.
   */
  private void getObject(int i, byte j) {
	  		level.actor[i].setDelete();
			Game.addDelObject(globalValue.currentLevel, i);
			Game.addObject(j);
  }
    /**
     * While slot 7 is 1, nothing is drawn and lock is set. On the first call after the slot
     * changes, lock is still true, so that call also skips drawing before clearing it.
     */
    public void draw(Graphics g, Image i, int X, int Y) {

        if (globalValue.valueObject[7] == 1) {
            lock = true;
            return ;
        } //if 
        else {
            if (lock == false)
                super.draw(g, i, X, Y);
        }//else
        lock = false;
    }
}//class
