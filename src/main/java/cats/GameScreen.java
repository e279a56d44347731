package cats;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas that draws the level into an off-screen buffer and then copies it to the screen.
 * paint() also advances game logic: HUD message timing, event animations and level exits. Progress
 * lives in static fields so saveState and loadState can reach it.
 */
public class GameScreen extends GameCanvas {	// game screen class.

	private gameMIDlet midlet = null;
	private MenuScreen menuScreen = null;
	public boolean exiting = false;
	private boolean debugMode = false;
	/**
	 * -1 means no HUD message. Otherwise it is the item id, used as an index into
	 * GameConstants.messages.
	 */
	private static int messageIndex = -1;
	/**
	 * Counts painted frames left for the current message. Reaching 0 clears messageIndex.
	 */
	private static int messageTimer = 0;
	public static boolean blackFrame = true;

	public static final Font smallFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	public static final Font mediumFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private GameLoop gameLoop;  // the game loop thread.
	private Level level;    // current level.
	public boolean dialogOpen = false;	// dialog pending?
	private Image dialogShade = null;
	public int animFrame = 0;	// animation frame counter.
	/**
	 * 100 means no event is running. runEvent sets it back to 100 when an animation finishes.
	 */
	public static byte event = 100;
	public int dialogImage = 0;
	private static boolean stopped = false;
	private static boolean showingSplash = false;	// whether to show splash screen.
	public static boolean loading = false;
	public static boolean frozen = false;
	public static boolean actionPending = false;
	// Random positions for particle animation.
	private byte[] particleX;
	private byte[] particleY;
	private int particleCount = 0;

	private Image buffer;

	public GameScreen(gameMIDlet midlet, MenuScreen menuScreen, boolean newLevel) {
		buffer = Image.createImage(GameConstants.screenWidth, GameConstants.screenHeight);

		this.midlet = midlet;
		this.menuScreen = menuScreen;

		midlet.updateScreenSize(this);

		if (newLevel) {
			this.initNewGame();
		}
		this.loadLevel();	// load the current level.
		// Start the main game loop thread.
		gameLoop = new GameLoop(this, 100);
		gameLoop.start();
	}

	/**
	 * The camera is recomputed after the new Level is built, so the first frame is clipped to the
	 * new map size.
	 */
	private void loadLevel() {	// releases the old level and creates the current one.
		if (level != null) {
			level.release();
		}
		level = null;

		gameMIDlet.loadImages(false);
		level = new Level(GameConstants.currentLevel, this);
		this.updateCamera();	// moves the camera focus.

	}

	private void exitToMenu() {	// switch to the menu screen.
		if (level != null) {
			level.release();
		}
		stopped = true;
		level = null;
		gameLoop = null;
		GameConstants.screenState = 0;
		GameConstants.pendingText = "";
		gameMIDlet.saveText(GameConstants.pendingText);
		this.menuScreen.reset();
		this.midlet.setScreen(this.menuScreen);
	}

	/**
	 * A key press is taken by the first state that applies: an open dialog, then the splash
	 * screen. While event 35 runs, keys are ignored. After that the first keyMap row whose column
	 * 0 matches sets the action from column 1.
	 */
	public void keyPressed(int keycode) {
		// Handle dialog open state. Pressing a key closes an open dialog.
		if (this.dialogOpen) {
			this.dialogOpen = false;
			return;
		}
		if (showingSplash) {
			showingSplash = false;
			return;
		}
		if (GameScreen.event == 35) {
			return;
		}
		if (keycode == -8) {
			exiting = true;
			this.menuScreen.init(this.midlet);
			GameConstants.screenState = -1;
			this.midlet.setScreen(this.menuScreen);
			return;
		}
		for (int i = 0; i < GameConstants.keyMap.length; i++) {
			if (keycode == GameConstants.keyMap[i][0]) {
				GameConstants.keyAction = GameConstants.keyMap[i][1];
				break;
			}
		}
	}

	public void keyReleased(int keycode) {
		// Set the key action to the release value of the released key's keyMap row.
		for (int i = 0; i < GameConstants.keyMap.length; i++) {
			if (keycode == GameConstants.keyMap[i][0]) {
				GameConstants.keyAction = GameConstants.keyMap[i][2];
				break;
			}
		}
	}

	public void clear() {
		if (this.level != null) {
			this.level.release();
		}
		this.level = null;
		this.gameLoop = null;
		gameMIDlet.spriteImages = null;
		GameConstants.screenState = 0;
	}

	public boolean isExiting() {
		return this.exiting;
	}


	/**
	 * Game state advances here once per painted frame, so timers and animations count frames, not
	 * time.
	 */
	public void paint(Graphics mainGraphics) {	// main paint routine for the game.
		mainGraphics.setClip(0, 0, GameConstants.screenWidth, GameConstants.screenHeight);	// restrict drawing to the screen.

		Graphics g = buffer.getGraphics();

		if (showingSplash) {
			this.drawTopBar(g);
			mainGraphics.drawImage(buffer, 0, 0, 0);
			return;

		}

		// startLevel sets loading while it swaps the level, so painting is skipped instead of
		// touching a half-built level.
		if (this.exiting || stopped || frozen || loading) {
			return;
		}
		try {
			this.updateCamera();	// move the camera towards the player.
			this.level.drawMap(g, GameConstants.cameraX, GameConstants.cameraY);	// draw the current view of the map.
			this.level.drawObjects(g);	// draw visible sprites.
			// addItem sets the timer to 10. It reaches 0 on the 10th paint, before drawHud runs,
			// so the message is drawn for 9 frames.
			if (messageIndex != -1) {
				messageTimer--;
				if (messageTimer == 0) {
					messageIndex = -1;
				}
			}
			this.drawHud(g);	// draw the HUD at top left, and possibly an item message.


			if (GameScreen.event != 100) {
				// an event animation is running.
				this.runEvent(g, GameScreen.event);
			}
			// if a dialog is open, darken the game screen.
			if (dialogOpen) {
				drawPauseOverlay(g);
			}
			// Second half of an exit. The next lines read exitData as target level, player x and
			// player y. Target 0 goes through only when states[0] is 2, target 4 only when it is
			// 1, and target 3 only when it is 0. Any other pairing opens the dialog and keeps the
			// current level.
			if (GameScreen.actionPending) {
				GameScreen.actionPending = false;
				GameConstants.dialogPending = false;
				dialogOpen = GameConstants.exitData[0] == 0 && GameConstants.states[0] != 2 ||
						GameConstants.exitData[0] == 4 && GameConstants.states[0] != 1 ||
						GameConstants.exitData[0] == 3 && GameConstants.states[0] != 0;
				if (!dialogOpen) {
					this.startLevel(GameConstants.exitData[0], GameConstants.exitData[1], GameConstants.exitData[2]);
				}
				mainGraphics.drawImage(buffer, 0, 0, 0);
				return;
			}
			// First half of an exit. A pending exit waits until any HUD message has expired, then
			// resolves on the next frame.
			if (GameConstants.dialogPending && messageIndex == -1) {
				GameConstants.dialogPending = false;
				GameScreen.actionPending = true;
			}
			mainGraphics.drawImage(buffer, 0, 0, 0);	// draw buffer to screen.
			return;
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
	}


	/**
	 * Each axis has a 20-pixel dead zone, and beyond it the focus moves 5 pixels per frame. With
	 * player 130 and focus 100, the focus becomes 105. With viewOffsetX 60, cameraX is then 105 -
	 * 60 + 8 = 53.
	 */
	private void updateCamera() {	// move the camera focus towards the player position and clip the camera to the map.
		int signX = 1;	// move to +X by default.
		int signY = 1;	// move to +Y by default.

		int diffX = GameConstants.playerX - GameConstants.focusX;	// horizontal difference.
		int diffY = GameConstants.playerY - GameConstants.focusY;	// vertical difference.

		if (diffX < 0) {	// if X position is behind the camera, change sign to -X and make difference positive.
			signX = -1;
			diffX = -diffX;
		}
		if (diffY < 0) {	// if Y position is above the camera, change sign to -Y and make difference positive.
			signY = -1;
			diffY = -diffY;
		}
		int stepX = 0;	// no movement by default.
		if (diffX > 20) {	// if X difference exceeds a threshold,
			stepX = 5;	// move 5 pixels each frame.
		}
		int stepY = 0;	// no movement by default.
		if (diffY > 20) {	// if Y difference exceeds a threshold,
			stepY = 5;	// move 5 pixels each frame.
		}
		GameConstants.focusX += stepX * signX;	// move camera focus based on current scroll.
		GameConstants.focusY += stepY * signY;
		GameConstants.cameraX = GameConstants.focusX - GameConstants.viewOffsetX + 8;	// set next camera X.
		GameConstants.cameraY = GameConstants.focusY - GameConstants.viewOffsetY + 8;	// set next camera Y.
		if (GameConstants.cameraX < 0) {	// clip to left of level.
			GameConstants.cameraX = 0;
		}
		if (GameConstants.cameraY < 0) {	// clip to top of level.
			GameConstants.cameraY = 0;
		}
		// This clip runs after the left clip. On a map narrower than the screen, the camera
		// therefore ends negative.
		if (GameConstants.cameraX > GameConstants.mapWidth - GameConstants.screenWidth) {
			// clip to right of level, subtracting screen width.
			GameConstants.cameraX = GameConstants.mapWidth - GameConstants.screenWidth;
		}
		if (GameConstants.cameraY > GameConstants.mapHeight - GameConstants.screenHeight) {
			// clip to bottom of level, subtracting screen height.
			GameConstants.cameraY = GameConstants.mapHeight - GameConstants.screenHeight;
		}
	}

	/**
	 * The loop is stopped and loading is set while the level is replaced. Both the player object
	 * and the position fields are set; setPlayerPosition also snaps the focus, so the camera does
	 * not scroll in from the old spot.
	 */
	public void startLevel(int currentLevelId, int x, int y) {
		// level index, new player coordinates
		GameScreen.loading = true;
		this.gameLoop.stop();
		GameConstants.currentLevel = (byte) currentLevelId;
		this.loadLevel();
		// set player position directly in the player object.
		this.level.objects[GameConstants.playerIndex].x = x;
		this.level.objects[GameConstants.playerIndex].y = y;
		// set player position variables.
		GameScreen.setPlayerPosition(x, y);

		this.gameLoop.start();
		GameScreen.loading = false;
	}

	/**
	 * Icons sit in 13-pixel slots starting at x = 1. Each one is centred in a 12-pixel band using
	 * column 5 of itemInfo; a value of 8 gives y = 2.
	 */
	public void drawHud(Graphics g) {	// draw the HUD.
		for (int i = 0; i < GameConstants.itemCount; i++) {
			// loop through items and draw icons for them.
			int frameIndex = GameConstants.itemIcons[GameConstants.items[i]];
			// set frame ID from the item icon array, based on the item index.
			GameCanvas.drawSprite(g, frameIndex, 0, 1 + i * 13, (12 - GameConstants.itemInfo[frameIndex][5]) / 2);
			// draw it.
		}
		if (messageIndex != -1) {
			int messageLength = GameConstants.messages[messageIndex].length();
			// Width assumes about 8 pixels per character. Ten characters give a box width of 90
			// and x = screenWidth/2 - 52.
			GameScreen.drawMessageBox(g, GameConstants.screenWidth / 2 - messageLength * 4 - 12,
					GameConstants.screenHeight / 2 - 15, messageLength * 8 + 10, 14);
			g.setFont(GameScreen.mediumFont);
			g.drawString(GameConstants.messages[messageIndex], GameConstants.screenWidth / 2 - 1,
					GameConstants.screenHeight / 2, Graphics.HCENTER | Graphics.BASELINE);
		}
	}

	/**
	 * The box is inset by 2 and drawn width + 6 by height + 4. When blackFrame is false (set by
	 * removeItem), the frame is red and crossed out. Colour is reset to black for the caller's
	 * text.
	 */
	public static void drawMessageBox(Graphics g, int x, int y, int width, int height) {
		g.setColor(0xeeffffff);	// first a white, slightly opaque rectangle.
		g.fillRect(x + 2, y + 2, width + 6, height + 4);
		if (!GameScreen.blackFrame) {
			g.setColor(0xff0000);    // red frame.
		} else {
			g.setColor(0x000000);    // black frame.
		}
		g.drawRect(x + 2, y + 2, width + 6, height + 4);
		g.setColor(0x000000);    // black font.
		if (!GameScreen.blackFrame) {    // red cross over the box.
			g.setColor(0xff0000);    // red line.
			g.drawLine(x + 2, y + 2, x + width + 8, y + height + 6);
			g.drawLine(x + 2, y + height + 6, x + width + 8, y + 2);
			g.setColor(0x000000);    // black font.
		}
	}

	/**
	 * Appends the id to the HUD list. It also shows message number itemId for 10 frames in a black
	 * frame.
	 */
	public static void addItem(byte itemId) {
		gameMIDlet.playSound((byte) 2);
		GameConstants.items[GameConstants.itemCount++] = itemId;   // this adds the item icon to the HUD.
		GameScreen.messageIndex = itemId;
		GameScreen.messageTimer = 10;
		GameScreen.blackFrame = true;
	}

	/**
	 * The message shows even if the item is not held. The search runs from the end, so only the
	 * last copy is removed and later entries shift left.
	 */
	public static void removeItem(byte itemId) {
		gameMIDlet.playSound((byte) 2);

		GameScreen.messageIndex = itemId;
		GameScreen.messageTimer = 10;
		GameScreen.blackFrame = false;

		for (int i = GameConstants.itemCount; i > 0; i--) {
			if (GameConstants.items[i - 1] == itemId) {
				for (int itemIndex = i - 1; itemIndex < GameConstants.itemCount - 1; itemIndex++) {
					GameConstants.items[itemIndex] = GameConstants.items[itemIndex + 1];
				}
				GameConstants.itemCount--;
				break;
			}
		}
	}

	public static boolean hasItem(byte item) {
		boolean found = false;
		for (int i = 0; i < GameConstants.itemCount; i++) {
			if (GameConstants.items[i] == item) {
				found = true;
				break;
			}
		}
		return found;
	}

	public static void setPlayerPosition(int x, int y) {
		GameConstants.playerX = x;
		GameConstants.playerY = y;
		GameConstants.focusX = GameConstants.playerX;
		GameConstants.focusY = GameConstants.playerY;
	}

	/**
	 * Each table has one row per level, indexed by currentLevel. Sprite ids 0x04, 0x07 and 0x19
	 * have their own tables; every other id shares statsBase.
	 */
	public static int[] getSpriteStats(byte spriteId) {
		int[] statsRow;
		if (0x04 == spriteId) {
			statsRow = GameConstants.stats4[GameConstants.currentLevel];
		} else if (0x07 == spriteId) {
			statsRow = GameConstants.stats7[GameConstants.currentLevel];
		} else if (0x19 == spriteId) {
			statsRow = GameConstants.stats25[GameConstants.currentLevel];
		} else {
			statsRow = GameConstants.statsBase[GameConstants.currentLevel];
		}
		return statsRow;
	}

	/**
	 * Only types 0x04 and 0x07 are stored. Other types are ignored.
	 */
	public static void setStat(byte targetType, int i) {
		if (0x04 == targetType) {
			// row is the current level, column 3 holds the value.
			GameConstants.stats4[GameConstants.currentLevel][3] = i;
		} else if (0x07 == targetType) {
			// row is the current level, column 3 holds the value.
			GameConstants.stats7[GameConstants.currentLevel][3] = i;
		}
	}

	public static void addRecord(int currentLevel, int targetType) {
		// save a record: level index, object type.
		GameConstants.records[GameConstants.recordCount][0] = (byte) currentLevel;
		GameConstants.records[GameConstants.recordCount][1] = (byte) targetType;
		GameConstants.recordCount++;
	}

	/**
	 * Matches only records made on the current level.
	 */
	public static boolean hasRecord(int targetType) {
		boolean found = false;
		for (int recordIndex = 0; recordIndex < GameConstants.recordCount; recordIndex++) {
			if (GameConstants.records[recordIndex][0] == GameConstants.currentLevel &&
					GameConstants.records[recordIndex][1] == targetType) {
				found = true;
				break;
			}
		}
		return found;
	}

	public void drawPauseOverlay(Graphics g) {
		// setColor ignores the alpha byte, so the semi-transparent black is an image, built on the
		// first dialog, drawn over the screen.
		if (dialogShade == null) {
			int[] shade = new int[GameConstants.screenWidth * GameConstants.screenHeight];
			for (int i = 0; i < shade.length; i++) shade[i] = 0x88000000;
			dialogShade = Image.createRGBImage(shade, GameConstants.screenWidth, GameConstants.screenHeight, true);
		}
		g.drawImage(dialogShade, 0, 0, Graphics.TOP | Graphics.LEFT);
		GameCanvas.drawSprite(g, 101, 0, GameConstants.screenWidth / 2 - 10, GameConstants.screenHeight / 2 - 27);
	}

	public static void setEvent(byte eventValue) {
		GameScreen.event = eventValue;
	}

	/**
	 * Each event counts its own frames in animFrame, which returns to 0 when the event finishes.
	 */
	private void runEvent(Graphics g, byte image) {
		this.animFrame++;

		boolean done = false;

		// Sprite 24 rises 5 pixels per frame for frames 1 to 12. From frame 13 the chosen sprite
		// falls from y 120 to 180 on frame 25. Frame 26 adds item 0 for sprite 11, otherwise item
		// 3.
		if (GameScreen.event == 13) {	// item animation event, using sprite 11 or 24.
			if (this.animFrame < 13) {
				// sprite 24 rises from its start position.
				GameCanvas.drawSprite(g, 24, 0, 185 - GameConstants.cameraX,
						185 - GameConstants.cameraY - this.animFrame * 5);
			}
			if (this.animFrame == 13) {    // pick the sprite for the second half of the animation.
				if (GameConstants.doorOpen) {
					this.dialogImage = 24;
				} else {
					this.dialogImage = 11;
				}
			}
			if (this.animFrame >= 13) {        // move the selected sprite back down.
				GameCanvas.drawSprite(g, this.dialogImage, 0,
						185 - GameConstants.cameraX,
						115 - GameConstants.cameraY - (12 - this.animFrame) * 5);
			}
			if (this.animFrame > 25) {    // animation is done, now add the appropriate item.
				if (this.dialogImage == 11) {
					GameScreen.addItem((byte) 0);
				} else {
					GameScreen.addItem((byte) 3);
				}
				done = true;
			}
		} else if (GameScreen.event == 17) {    // sprite 28 moves right, then back.

			// The offset climbs 3 pixels per frame up to 60 at frame 20, then drops back to 0 at
			// frame 40. Frame 41 adds item 6 and sets states[4].
			int jumpOffset = this.animFrame * 3;	// number of pixels to shift the sprite.
			if (this.animFrame > 20) {
				jumpOffset = 60 - (this.animFrame - 20) * 3;	// after 20 frames, move back.
			}
			int screenX = 260 - GameConstants.cameraX + jumpOffset;	// position sprite with initial horizontal offset.
			int screenY = 150 - GameConstants.cameraY;
			GameCanvas.drawSprite(g, 28, 1, screenX, screenY);
			GameCanvas.drawSprite(g, 100, 0, screenX - 2, screenY + 13);

			if (this.animFrame > 40) {
				GameScreen.addItem((byte) 6);
				GameConstants.states[0x04] = 1;
				done = true;
			}
		} else if (GameScreen.event == 35) {	// ending animation event. Shows a message plus particle effects.
			// Fifty particle positions are chosen once. One more particle appears each frame until
			// all 50 show.
			if (this.animFrame == 1) {
				particleX = new byte[50];
				particleY = new byte[50];
				for (int i = 0; i < 50; i++) {
					particleX[i] = gameMIDlet.randomByte(GameConstants.screenWidth - 16);
					particleY[i] = gameMIDlet.randomByte(GameConstants.screenHeight - 16);
				}
				particleCount = 0;
			}
			particleCount++;
			if (particleCount > 50) {
				particleCount = 50;
			}
			if (particleX != null) {
				for (int i = 0; i < particleCount; i++) {
					GameCanvas.drawSprite(g, 99, 0, particleX[i], particleY[i]);
				}
			}
			int messageLength = GameConstants.endText.length();
			GameScreen.drawMessageBox(g, GameConstants.screenWidth / 2 - messageLength * 4 - 12,
					GameConstants.screenHeight / 2 - 15, messageLength * 8 + 10, 14);
			g.drawString(GameConstants.endText, GameConstants.screenWidth / 2 - 1, GameConstants.screenHeight / 2 + 1,
					Graphics.HCENTER | Graphics.BASELINE);
			// Frame 56 leaves for the menu. stopped is set, so saveState returns "" from then on.
			if (this.animFrame > 55) {
				gameMIDlet.playSound((byte) 0);
				particleX = null;
				particleY = null;
				done = true;
				this.menuScreen.reset();
				this.clear();
				GameConstants.screenState = -1;
				stopped = true;
				GameConstants.pendingText = "";
				gameMIDlet.saveText(GameConstants.pendingText);
				this.midlet.setScreen(this.menuScreen);
			}
		}

		if (done) {
			GameScreen.event = 100; // return to no event.
			this.animFrame = 0;
		}
	}

	/**
	 * Only column 3 of the listed stats rows is set here. states is cleared, then entries 0 and 1
	 * are preset. showingSplash makes the first key press dismiss the splash.
	 */
	private void initNewGame() {
		GameConstants.currentLevel = 0;
		// initial values in column 3 of the stats tables.
		GameConstants.stats4[0][3] = 1;
		GameConstants.stats4[2][3] = 1;
		GameConstants.stats4[8][3] = 1;
		GameConstants.stats7[4][3] = 1;
		GameConstants.stats7[6][3] = 1;
		GameConstants.stats7[7][3] = 1;
		GameConstants.stats7[9][3] = 1;
		GameConstants.recordCount = 0;	// reset the records.
		GameConstants.itemCount = 0;
		for (int i = 0; i < GameConstants.states.length; i++) {
			GameConstants.states[i] = 0;
		}
		GameConstants.states[0] = 2;
		GameConstants.states[1] = 1;
		stopped = false;
		showingSplash = true;
	}
	
	/**
	 * Layout: level, x/20, y/20, recordCount, record pairs, itemCount, items, states, then for 12
	 * levels column 3 of stats4, statsBase, stats7 and stats25. loadState reads the same order.
	 * Each value is cast to a signed byte, so positions are kept in 20-pixel units: x 250 is
	 * stored as 12 and restored as 240.
	 */
	public static String saveState() {
		if (stopped) {
			return "";
		}
		byte[] saveBytes = new byte[4 + GameConstants.records.length * 2 + 1 + GameConstants.items.length +
				GameConstants.states.length +
				12 * 4];
		int saveIndex = 0;
		saveBytes[saveIndex++] = GameConstants.currentLevel;
		saveBytes[saveIndex++] = (byte) (GameConstants.playerX/20);
		saveBytes[saveIndex++] = (byte) (GameConstants.playerY/20);
		saveBytes[saveIndex++] = (byte) GameConstants.recordCount;
		for (int i = 0; i < GameConstants.records.length; i++) {
			saveBytes[saveIndex++] = GameConstants.records[i][0];
			saveBytes[saveIndex++] = GameConstants.records[i][1];
		}
		saveBytes[saveIndex++] = (byte) GameConstants.itemCount;
		for (int i = 0; i < GameConstants.items.length; i++) {
			saveBytes[saveIndex++] = GameConstants.items[i];
		}
		for (int i = 0; i < GameConstants.states.length; i++) {
			saveBytes[saveIndex++] = GameConstants.states[i];
		}
		for (int i = 0; i < 12; i++) {
			saveBytes[saveIndex++] = (byte) GameConstants.stats4[i][3];
			saveBytes[saveIndex++] = (byte) GameConstants.statsBase[i][3];
			saveBytes[saveIndex++] = (byte) GameConstants.stats7[i][3];
			saveBytes[saveIndex++] = (byte) GameConstants.stats25[i][3];
		}
		return new String(saveBytes);
	}

	/**
	 * Expects a string in saveState's layout and at least that long. Positions come back as
	 * multiples of 20.
	 */
	public static void loadState(String saveString) {
		byte[] loadBytes = saveString.getBytes();
		int loadIndex = 0;
		GameConstants.currentLevel = loadBytes[loadIndex++];
		GameConstants.playerX = 20* loadBytes[loadIndex++];
		GameConstants.playerY = 20*loadBytes[loadIndex++];
		GameConstants.recordCount = loadBytes[loadIndex++];
		for (int i = 0; i < GameConstants.records.length; i++) {
			GameConstants.records[i][0] = loadBytes[loadIndex++];
			GameConstants.records[i][1] = loadBytes[loadIndex++];
		}
		GameConstants.itemCount = loadBytes[loadIndex++];
		for (int i = 0; i < GameConstants.items.length; i++) {
			GameConstants.items[i] = loadBytes[loadIndex++];
		}
		for (int i = 0; i < GameConstants.states.length; i++) {
			GameConstants.states[i] = loadBytes[loadIndex++];
		}
		for (int i = 0; i < 12; i++) {
			GameConstants.stats4[i][3] = loadBytes[loadIndex++];
			GameConstants.statsBase[i][3] = loadBytes[loadIndex++];
			GameConstants.stats7[i][3] = loadBytes[loadIndex++];
			GameConstants.stats25[i][3] = loadBytes[loadIndex++];
		}
	}

	/**
	 * Splash screen: a 60-pixel colour band at the top, with the intro image anchored bottom-left.
	 */
	private void drawTopBar(Graphics g) {
		g.setClip(0, 0, GameConstants.screenWidth, GameConstants.screenHeight);
		g.setColor(0x8DCED9);
		g.fillRect(0, 0, GameConstants.screenWidth, 60);
		g.drawImage(gameMIDlet.introImage, 0, GameConstants.screenHeight, Graphics.LEFT | Graphics.BOTTOM);
	}

}
