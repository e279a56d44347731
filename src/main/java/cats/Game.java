/*
 * Runs one play session on a canvas. The constructor can reset the shared state for a new game,
 * then builds the current Level and starts an Animation. Each paint eases the camera toward the
 * hero and draws the background, tiles, actors, item bar, any scripted animation and the night
 * overlay. A room change takes two frames: a request flagged in globalValue.isNext becomes
 * isNextAction, and toLevel carries it out on the following paint. Nearly all state lives in
 * static fields of globalValue, which the static inventory, removed-object and door helpers edit
 * and which buildSave and restoreGame pack into one byte string in a fixed field order.
 */
package cats;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game extends FullCanvas
{
	private gameMIDlet parent = null;
	private MainMenu menu = null;

	public boolean gamePaused = false;
	private boolean isInfo = false;
	/**
	 * Index into globalValue.objectStr of the item whose pick-up or removal message is on screen,
	 * or -1 when no message is shown.
	 */
	private static int infoObject = -1;
	/**
	 * Frames the item message has left; addObject and deleteObject set it to 15 and paint counts
	 * it down.
	 */
	private static int timeObject = 0;

	/**
	 * True when the last message was a pick-up, false after a removal, in which case drawWindow
	 * crosses the window out.
	 */
	public static boolean isGetObject = true;

	public static final Font FONT_SMALL = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	private Animation anim;
	private Level level;

	public boolean isNight = false;
	private Image nightShade = null;
	public int timeAnim = 0;
	/**
	 * Scripted animation being played; 100 means none, and drawAnimation resets it to 100 when a
	 * script ends.
	 */
	public static byte typeAnim = 100;
	/**
	 * Image index picked at frame 13 of the TARGET1 animation; it also decides which item that
	 * animation gives.
	 */
	public int param = 0;
	/**
	 * Set after the KITTY ending; paint then draws nothing and buildSave returns an empty string.
	 */
	private static boolean gameFinal = false;
	private static boolean gameIntro = false;
	/**
	 * While isLoad or isLoad2 is true paint returns at once, so nothing draws a level that toLevel
	 * is rebuilding.
	 */
	public static boolean isLoad = false;
	public static boolean isLoad2 = false;

	/**
	 * Second stage of a room change: set on one frame, acted on at the next paint.
	 */
	public static boolean isNextAction = false;

	private byte heartX[];
	private byte heartY[];
	private int stepHeart = 0;
	public static boolean firstdraw = false;

	/**
	 * initDataForNewGame must run before init, because init reads currentLevel and valueObject[0]
	 * to build the level and decide whether it is dark.
	 */
	public Game(gameMIDlet parent, MainMenu menu, boolean newGame)
	{
		this.parent = parent;
		this.menu = menu;
		firstdraw = false;

		if (newGame)
		{
			initDataForNewGame();
		}

		init();
		anim = new Animation(this, 90);
		anim.start();
	}

	/**
	 * The old level is deleted before it is replaced. Levels 0, 4 and 3 are dark unless
	 * valueObject[0] is 2, 1 or 0 respectively; a new game sets it to 2, so level 0 starts lit
	 * while levels 3 and 4 start dark.
	 */
	private void init()
	{
		if (level != null)
		{
			level.delete();
		}
		level = null;
		level = new Level(globalValue.currentLevel, this);

		//добавление факела
		isNight = globalValue.currentLevel == 0 && globalValue.valueObject[0] != 2
			|| globalValue.currentLevel == 4 && globalValue.valueObject[0] != 1
			|| globalValue.currentLevel == 3 && globalValue.valueObject[0] != 0;

		calcVelocity();
	}

	/**
	 * A key press while the night overlay or the intro is showing only dismisses it and is
	 * consumed; during the KITTY ending every key is ignored.
	 */
	public void keyPressed(int keyCode)
	{
		if (isNight)
		{
			isNight = false;
			return;
		}
		if (gameIntro)
		{
			gameIntro = false;
			return;
		}
		if (typeAnim == globalValue.TYPEACTOR_KITTY)
		{
			return;
		}

		// Opens the pause menu, then still falls through to the key mapping below.
		if (keyCode == -4)
		{
			gamePaused = true;
			menu.init(0);
			parent.setDisplayable(menu);
		}

		// Each scenarioKey row holds a key code, the action set on press and the action set on
		// release; the first row with a matching code wins.
		for (int i = 0; i < globalValue.scenarioKey.length; i++)
		{
			if (keyCode == globalValue.scenarioKey[i][0])
			{
				globalValue.actionKey = globalValue.scenarioKey[i][1];
				break;
			}
		}
	}

	/**
	 * Each row's release value is assigned in turn, so actionKey ends with the last row's value,
	 * whatever key was released.
	 */
	public void keyReleased(int keyCode)
	{
		for (int i = 0; i < globalValue.scenarioKey.length; i++)
		{
			globalValue.actionKey = globalValue.scenarioKey[i][2];
		}
	}

	/**
	 * Clears the level and the animation, so neither paint nor toLevel can be used on this Game
	 * afterwards.
	 */
	public void endGame()
	{
		if (level != null)
		{
			level.delete();
		}
		level = null;

		anim.stop();
		anim = null;

		gamePaused = false;
		globalValue.currentBlock = 0;
	}

	public boolean isPaused()
	{
		return gamePaused;
	}

	public void paint(Graphics g)
	{
		firstdraw = true;
		if (gameIntro)
		{
			drawIntro(g);
			return;
		}
		if (gamePaused || gameFinal || isLoad2 || isLoad)
		{
			return;
		}

		// Any exception is printed and the rest of the frame is skipped.
		try
		{
			calcVelocity();

			// Only these levels draw a background image, under the tiles.
			if (globalValue.currentLevel <= 2 || globalValue.currentLevel == 4 || globalValue.currentLevel == 5)
			{
				// The map is drawn 22 pixels down, below the item bar.
				g.drawImage(gameMIDlet.IMG_BG, 0, 22, Graphics.TOP | Graphics.LEFT);
			}
			if (globalValue.currentLevel == 11)
			{
				g.drawImage(gameMIDlet.IMG_BG2, 0, 22, Graphics.TOP | Graphics.LEFT);
			}
			//отрисовка уровня
			level.drawTiles(g, globalValue.velocityX, globalValue.velocityY);

			//отрисовка объектов/персонажей
			level.drawActors(g);

			//информация об взятом предмете
			if (infoObject != -1)
			{
				timeObject--;
				if (timeObject == 0)
				{
					infoObject = -1;
				}
			}

			//отрисовка верхней полосы с собранными предметами
			drawBar(g);

			//добавление анимации
			if (typeAnim != 100)
			{
				drawAnimation(g, typeAnim);
			}

			if (isNight)
			{
				drawNight(g);
			}

			if (isNextAction)
			{
				isNextAction = false;
				globalValue.isNext = false;
				// isNextParam holds target level, X and Y. A dark target while the hero has no
				// torch shows the night overlay instead of moving, and the next key press clears
				// it.
				isNight = globalValue.isNextParam[0] == 0 && globalValue.valueObject[0] != 2
					|| globalValue.isNextParam[0] == 4 && globalValue.valueObject[0] != 1
					|| globalValue.isNextParam[0] == 3 && globalValue.valueObject[0] != 0;
				if(!isNight)
				{
					toLevel(globalValue.isNextParam[0],globalValue.isNextParam[1],globalValue.isNextParam[2]);
				}
				return;
			}

			// A requested room change waits until the item message has gone, then becomes
			// isNextAction for the following frame.
			if (globalValue.isNext && infoObject == -1)
			{
				globalValue.isNext = false;
				isNextAction = true;
			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Moves the focus point a quarter of the remaining distance while it is more than 10 pixels
	 * from the hero. Example: hero at 100, focus at 40 gives a gap of 60, so focus goes to 55,
	 * then 66, 74, 80, 85, 88 and stops once the gap is 10 or less.
	 */
	private void calcVelocity()
	{
		int difX = 1;
		int difY = 1;
		int dvx = globalValue.heroX - globalValue.goodPointX;
		int dvy = globalValue.heroY - globalValue.goodPointY;
		if (dvx < 0)
		{
			difX = -1;
			dvx *= -1;
		}
		if (dvy < 0)
		{
			difY = -1;
			dvy *= -1;
		}
		int vx = 0;
		if (dvx > 10)
		{
			vx = dvx / 4;
		}
		int vy = 0;
		if (dvy > 10)
		{
			vy = dvy / 4;
		}
		globalValue.goodPointX += vx * difX;
		globalValue.goodPointY += vy * difY;

		// The camera offset is derived from the focus point and then clamped to the map; the upper
		// clamp runs last, so it wins when the map is narrower than the screen.
		globalValue.velocityX = globalValue.goodPointX - globalValue.VelocityCenterX + 14;
		globalValue.velocityY = globalValue.goodPointY - globalValue.VelocityCenterY + 8;

		if (globalValue.velocityX < 0)
		{
			globalValue.velocityX = 0;
		}
		if (globalValue.velocityY < 0)
		{
			globalValue.velocityY = 0;
		}
		if (globalValue.velocityX > globalValue.sizeX - globalValue.Width)
		{
			globalValue.velocityX = globalValue.sizeX - globalValue.Width;
		}
		if (globalValue.velocityY > globalValue.sizeY - globalValue.Height)
		{
			globalValue.velocityY = globalValue.sizeY - globalValue.Height;
		}
	}

	//телепорт в другую комнату
	public void toLevel(int currentLevel, int X, int Y)
	{
		isLoad = true;
		anim.stop();
		globalValue.currentLevel = (byte) currentLevel;
		init();

		level.actor[globalValue.heroID].X = X;
		level.actor[globalValue.heroID].Y = Y;
		setPosHero(X, Y);

		anim.start();
		isLoad = false;
	}

	//отрисовка верхней полосы с собранными предметами
	public void drawBar(Graphics g)
	{
		Image img;

		for (int i = 0; i < 6; i++)
		{
			g.drawImage(((Image[])gameMIDlet.IMG_Actor[103])[0], i * 22, 0, Graphics.TOP | Graphics.LEFT);
		}

		//Рисование предметов в полоске сверху
		for (int i = 0; i < globalValue.listObjectN; i++)
		{
			img = ((Image[])gameMIDlet.IMG_Actor[globalValue.objectID[globalValue.listObject[i]]])[0];
			g.drawImage(img, i * 22 + (22 - img.getWidth()) / 2, (22 - img.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		}

		if (infoObject != -1)
		{
			// The window size assumes about 8 pixels per character of the item name.
			int W = globalValue.objectStr[infoObject].length();
			drawWindow(g, globalValue.Width / 2 - W * 4 - 12, globalValue.Height / 2 - 15, W * 8 + 10, 14);
			g.setFont(globalValue.FONT_BOLD);
			g.drawString(globalValue.objectStr[infoObject], globalValue.Width / 2 - 1, globalValue.Height / 2 + 9, Graphics.HCENTER | Graphics.BASELINE);
		}
	}

	/**
	 * Draws image 18 centred under the bar; when isGetObject is false, two black lines cross it
	 * out.
	 */
	public static void drawWindow(Graphics g, int X, int Y, int width, int height)
	{
		g.drawImage(((Image[])gameMIDlet.IMG_Actor[18])[0], globalValue.Width / 2, (globalValue.Height - 22) / 2, Graphics.HCENTER | Graphics.TOP);

		if (!isGetObject)
		{
			g.setColor(globalValue.COLOR_BLACK);
			g.drawLine(10, (globalValue.Height - 22) / 2, 122, (globalValue.Height - 22) / 2 + 22);
			g.drawLine(122, (globalValue.Height - 22) / 2, 10, (globalValue.Height - 22) / 2 + 22);
		}
	}

	/**
	 * Appends to the inventory and shows the item message for 15 frames.
	 */
	public static void addObject(byte objectID)
	{
		gameMIDlet.sound(globalValue.SOUND_SUCCSESS);
		//добавить объект в cписок
		globalValue.listObject[globalValue.listObjectN++] = objectID;
		infoObject = objectID;
		timeObject = 15;
		isGetObject = true;

		globalValue.redrawBar = true;
	}

	//удаление предмета
	public static void deleteObject(byte objectID)
	{
		gameMIDlet.sound(globalValue.SOUND_SUCCSESS);
		infoObject = objectID;
		timeObject = 15;
		isGetObject = false;
		for (int i = globalValue.listObjectN; i > 0; i--)
		{
			if (globalValue.listObject[i - 1] == objectID)
			{
				for (int j = i - 1; j < globalValue.listObjectN - 1; j++)
				{
					globalValue.listObject[j] = globalValue.listObject[j + 1];
				}
				globalValue.listObjectN--;
				break;
			}
		}
		globalValue.redrawBar = true;
	}

	public static boolean isObject(byte objectID)
	{
		for (int i = 0; i < globalValue.listObjectN; i++)
		{
			if (globalValue.listObject[i] == objectID)
			{
				return true;
			}
		}
		return false;
	}

	public static void setPosHero(int x, int y)
	{
		globalValue.heroX = x;
		globalValue.heroY = y;
		globalValue.goodPointX = x;
		globalValue.goodPointY = y;
	}

	/**
	 * Returns the current level's row for that door type; any id other than door, oval door or bus
	 * falls back to the small-door table.
	 */
	public static int[] getDoor(byte doorID)
	{
		if (globalValue.TYPEACTOR_DOOR == doorID)
		{
			return globalValue.toLevelDoor[globalValue.currentLevel];
		} else if (globalValue.TYPEACTOR_OVALDOOR == doorID)
		{
			return globalValue.toLevelOvalDoor[globalValue.currentLevel];
		} else if (globalValue.TYPEACTOR_BUS == doorID)
		{
			return globalValue.toLevelBus[globalValue.currentLevel];
		} else
		{
			return globalValue.toLevelSmDoor[globalValue.currentLevel];
		}
	}

	/**
	 * Element 3 of a door row is its open flag, which buildSave stores. Only door and oval door
	 * can be set; other ids are ignored.
	 */
	public static void setDoor(byte doorID, int val)
	{
		if (globalValue.TYPEACTOR_DOOR == doorID)
		{
			globalValue.toLevelDoor[globalValue.currentLevel][3] = val;
		} else if (globalValue.TYPEACTOR_OVALDOOR == doorID)
		{
			globalValue.toLevelOvalDoor[globalValue.currentLevel][3] = val;
		}
	}

	/**
	 * Records a removed object as a level and key pair, so isDelObject can skip it whenever that
	 * level is built again.
	 */
	public static void addDelObject(int curLevel, int key)
	{
		globalValue.delObject[globalValue.delObjectN][0] = (byte) curLevel;
		globalValue.delObject[globalValue.delObjectN][1] = (byte) key;
		globalValue.delObjectN++;
	}

	//проверка удаленный ли объект
	public static boolean isDelObject(int key)
	{
		for (int i = 0; i < globalValue.delObjectN; i++)
		{
			if (globalValue.delObject[i][0] == globalValue.currentLevel && globalValue.delObject[i][1] == key)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The shade is built once and reused for every later night frame.
	 */
	public void drawNight(Graphics g)
	{
		// setColor ignores the alpha byte, so the semi-transparent black is an image, built on the
		// first night, drawn over the screen, with the torch image near the centre.
		if (nightShade == null)
		{
			int[] shade = new int[(globalValue.Width + 3) * (globalValue.Height + 22)];
			for (int i = 0; i < shade.length; i++) shade[i] = globalValue.COLOR_NIGHT;
			nightShade = Image.createRGBImage(shade, globalValue.Width + 3, globalValue.Height + 22, true);
		}
		g.drawImage(nightShade, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(((Image[])gameMIDlet.IMG_Actor[105])[0], globalValue.Width / 2 - 10, globalValue.Height / 2 - 27, Graphics.TOP | Graphics.LEFT);
	}

	public static void addAnimation(byte typeAnimation)
	{
		typeAnim = typeAnimation;
	}

	private void drawAnimation(Graphics g, byte typeAnimation)
	{
		timeAnim++;
		boolean isStop = false;

		// The TARGET1 image rises 7 pixels a frame over frames 1 to 12, from y 278 to 201 in map
		// terms. At frame 13 the result image is picked, then it falls back from 202 to 286 by
		// frame 25. Frame 26 gives a key if image 11 was picked, otherwise an apple.
		if (typeAnim == globalValue.TYPEACTOR_TARGET1)
		{
			if (timeAnim < 13)
			{
				g.drawImage(((Image[])gameMIDlet.IMG_Actor[24])[0], 279 - globalValue.velocityX, 285 - globalValue.velocityY - timeAnim * 7, Graphics.TOP | Graphics.LEFT);
			}
			if (timeAnim == 13)
			{
				if (globalValue.hollowEmpty)
				{
					param = 24;
				} else
				{
					param = 11;
				}
			}
			if (timeAnim >= 13)
			{
				g.drawImage(((Image[])gameMIDlet.IMG_Actor[param])[0], 279 - globalValue.velocityX, 195 - globalValue.velocityY - (12 - timeAnim) * 7, Graphics.TOP | Graphics.LEFT);
			}
			if (timeAnim > 25)
			{
				if (param == 11)
				{
					addObject(globalValue.OBJECT_KEY);
				} else
				{
					addObject(globalValue.OBJECT_APPLE);
				}

				isStop = true;
			}
		} else if (typeAnim == globalValue.TYPEACTOR_FLOWERBED)
		{

			// The offset grows 4 pixels a frame to 80 at frame 20 and shrinks back to 0 at frame
			// 40; frame 41 gives the bouquet and sets valueObject[4] to 1.
			int step = timeAnim * 4;
			if (timeAnim > 20)
			{
				step = 80 - (timeAnim - 20) * 4;
			}
			int xP = 413 - globalValue.velocityX + step;
			int yP = 250 - globalValue.velocityY;
			g.drawImage(((Image[])gameMIDlet.IMG_Actor[28])[1], xP, yP, Graphics.TOP | Graphics.LEFT);
			g.drawImage(((Image[])gameMIDlet.IMG_Actor[104])[0], xP - 4, yP + 18, Graphics.TOP | Graphics.LEFT);

			if (timeAnim > 40)
			{
				addObject(globalValue.OBJECT_BOUQUET);
				globalValue.valueObject[4] = 1;
				isStop = true;
			}
		} else if (typeAnim == globalValue.TYPEACTOR_KITTY)
		{
			// Positions for 150 hearts are made on the first frame; 3 more hearts appear each
			// frame, so all 150 show by frame 50.
			if (timeAnim == 1)
			{
				heartX = new byte[150];
				heartY = new byte[150];

				for (int i = 0; i < 150; i++)
				{
					heartX[i] = gameMIDlet.getRandom(110);
					heartY[i] = gameMIDlet.getRandom(136);
				}
				stepHeart = 0;
			}

			stepHeart += 3;
			if (stepHeart > 150)
			{
				stepHeart = 150;
			}

			if (heartX != null)
			{
				for (int i = 0; i < stepHeart; i++)
				{
					g.drawImage(((Image[])gameMIDlet.IMG_Actor[99])[0], heartX[i], heartY[i] + 22, Graphics.TOP | Graphics.LEFT);
				}
			}
			if (timeAnim > 40)
			{
				g.drawImage(((Image[])gameMIDlet.IMG_Actor[18])[0], globalValue.Width / 2, globalValue.Height / 2, Graphics.HCENTER | Graphics.TOP);
				g.setFont(globalValue.FONT_BOLD);
				g.drawString(globalValue.gameoverText, globalValue.Width / 2 - 1, globalValue.Height / 2 + 20, Graphics.HCENTER | Graphics.BASELINE);
			}
			// After 80 frames the session ends and the saved game is overwritten with an empty
			// string, so the menu no longer offers to continue.
			if (timeAnim > 80)
			{
				heartX = null;
				heartY = null;

				isStop = true;
				endGame();
				globalValue.currentBlock = -1;
				gameFinal = true;

				//обнулить игру
				globalValue.currentGame = "";
				gameMIDlet.saveGame(globalValue.currentGame);
				menu.deleteContinue();
				menu.init(0);
				parent.setDisplayable(menu);
			}
		}


		// Resetting typeAnim to 100 stops paint from calling this method again.
		if (isStop)
		{
			typeAnim = 100;
			timeAnim = 0;
		}
	}

	private void initDataForNewGame()
	{
		globalValue.currentLevel = 0;

		//открыть начальные двери
		globalValue.toLevelDoor[0][3] = 1;
		globalValue.toLevelDoor[2][3] = 1;
		globalValue.toLevelDoor[8][3] = 1;
		globalValue.toLevelOvalDoor[4][3] = 1;
		globalValue.toLevelOvalDoor[6][3] = 1;
		globalValue.toLevelOvalDoor[7][3] = 1;
		globalValue.toLevelOvalDoor[9][3] = 1;

		//обнулить все удаленные предметы
		globalValue.delObjectN = 0;
		//обнулить все собранные предметы
		globalValue.listObjectN = 0;

		//обнулить все значения
		for (int i = 0; i < globalValue.valueObject.length; i++)
		{
			globalValue.valueObject[i] = 0;
		}

		globalValue.valueObject[0] = 2;
		globalValue.valueObject[1] = 1;


		gameFinal = false;
		gameIntro = true;
	}

	/**
	 * Fixed layout: level and hero cell, removed-object count and every pair, item count and every
	 * slot, all values, four door flags for each of 12 levels, then two option flags. Whole arrays
	 * are written, not just the used part.
	 */
	public static String buildSave()
	{
		if (gameFinal)
		{
			return "";
		}

		//выделить массив байтов
		byte bSave[] =
			new byte[
			1 + 1 + 1 + //текущий уровень и позиция героя
			1 + globalValue.delObject.length * 2 + //номер удаленного объекта + его уровень
			1 + globalValue.listObject.length + //номер собранного объекта
			globalValue.valueObject.length + //значения
			12 * 4 + //двери
			2 //Глюки

		];

		int k = 0;
		bSave[k++] = globalValue.currentLevel;
		// The hero is stored in 30-pixel units, so restoring snaps to them: heroX 95 is saved as 3
		// and restored as 90. From 3840 on the value no longer fits a signed byte.
		bSave[k++] = (byte)(globalValue.heroX / 30);
		bSave[k++] = (byte)(globalValue.heroY / 30);


		//информация о удаленных предметах
		bSave[k++] = (byte)globalValue.delObjectN;
		for (int i = 0; i < globalValue.delObject.length; i++)
		{
			bSave[k++] = globalValue.delObject[i][0];
			bSave[k++] = globalValue.delObject[i][1];
		}

		//информация о собранных предметах
		bSave[k++] = (byte)globalValue.listObjectN;
		for (int i = 0; i < globalValue.listObject.length; i++)
		{
			bSave[k++] = globalValue.listObject[i];
		}

		//информация о значениях
		for (int i = 0; i < globalValue.valueObject.length; i++)
		{
			bSave[k++] = globalValue.valueObject[i];
		}

		//информация об открытых дверях
		for (int i = 0; i < 12; i++)
		{
			bSave[k++] = (byte)globalValue.toLevelDoor[i][3];
			bSave[k++] = (byte)globalValue.toLevelSmDoor[i][3];
			bSave[k++] = (byte)globalValue.toLevelOvalDoor[i][3];
			bSave[k++] = (byte)globalValue.toLevelBus[i][3];
		}

		//информация глючек
		bSave[k++] = globalValue.isOption[0] ? (byte) 1 : 0;
		bSave[k++] = globalValue.isOption[1] ? (byte) 1 : 0;

		// restoreGame reads the string back with getBytes, so the layout holds only if both
		// conversions give the same bytes.
		return new String(bSave);
	}

	//востановление игры из сохранения
	public static void restoreGame(String save)
	{
		byte bSave[] = save.getBytes();
		//номер текущего уровня
		int k = 0;
		globalValue.currentLevel = bSave[k++];
		globalValue.heroX = bSave[k++] * 30;
		globalValue.heroY = bSave[k++] * 30;

		//информация о удаленных объектах
		globalValue.delObjectN = bSave[k++];
		for (int i = 0; i < globalValue.delObject.length; i++)
		{
			globalValue.delObject[i][0] = bSave[k++];
			globalValue.delObject[i][1] = bSave[k++];
		}

		//информация о собранных предметах
		globalValue.listObjectN = bSave[k++];
		for (int i = 0; i < globalValue.listObject.length; i++)
		{
			globalValue.listObject[i] = bSave[k++];
		}

		//информация о значениях
		for (int i = 0; i < globalValue.valueObject.length; i++)
		{
			globalValue.valueObject[i] = bSave[k++];
		}

		//информация об открытых дверях
		for (int i = 0; i < 12; i++)
		{
			globalValue.toLevelDoor[i][3] = bSave[k++];
			globalValue.toLevelSmDoor[i][3] = bSave[k++];
			globalValue.toLevelOvalDoor[i][3] =	bSave[k++];
			globalValue.toLevelBus[i][3] = bSave[k++];
		}

		//информация о глючках
		globalValue.isOption[0] = bSave[k++] == 1;
		globalValue.isOption[1] = bSave[k++] == 1;
	}

	/**
	 * introText needs at least six '|' separators, or indexOf returns -1 and substring throws;
	 * text after the sixth is not drawn. Each line is 14 pixels below the one before, starting at
	 * y 21.
	 */
	private void drawIntro(Graphics g)
	{
		g.drawImage(gameMIDlet.IMG_INTRO, 0, 0, Graphics.TOP | Graphics.LEFT);

		String temp = globalValue.introText;
		g.setFont(FONT_SMALL);
		g.setColor(globalValue.COLOR_BLACK);

		int n;
		String t;
		// текст заставки: шесть строк, разделённых "|"
		for (int i = 0; i < 6; i++)
		{
			n = temp.indexOf("|");
			t = temp.substring(0, n);
			temp = temp.substring(n + 1, temp.length());
			g.drawString(t, 11, i * 14 + 21, Graphics.TOP | Graphics.LEFT);
		}
	}

	/**
	 * Clearing the flag lets paint draw the level again.
	 */
	public void gameContinue()
	{
		gamePaused = false;
	}
}
