/*
 * Moves a tile-based player sprite one frame at a time and applies the effects of the tiles it
 * overlaps. nextFrame reads GameState.pressedKey and handles turning, 20-pixel walks split into
 * four 5-pixel steps, a five-frame jump, accelerating falls and ladder climbs, then publishes the
 * position to GameState. savePosition walks the sprite's path points and, by tile type, sets
 * ladder state, gives or uses up held items, sets GameState flags or requests a warp. Ladder state
 * links the two: nextFrame clears it at its end, so it lasts only if savePosition sets it again
 * before the next frame.
 */
package cats;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Player extends Sprite {

    /**
     * Base animation frame per move mode: 0 left, 1 right, 2 ladder up, 3 ladder down, 4 drift
     * left, 5 drift right, 6 facing front. Walking adds frameToggle (0 or 1) to show the second
     * frame of a pair.
     */
    private byte[] frameIndices = {12, 0, 2, 2, 9, 6, 4};
    private int[] animDelays = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Per-step displacement indexed by move mode. Four steps of 5 pixels cover exactly one
     * 20-pixel tile, matching jumpOffsets.
     */
    private int[][] stepOffsets = {{-5, 0}, {5, 0}, {0, -5}, {0, 5}, {0, -5}, {0, 5}, {0, 5}, {0, 5}};
    /**
     * Whole-tile displacement per move mode, used only to test whether the destination tile is
     * free before a walk starts.
     */
    private int[][] jumpOffsets = {{-20, 0}, {20, 0}, {0, -20}, {0, 20}, {0, -20}, {0, 20}, {0, 20}, {0, 20}};

    int auxValueS, auxValueR;
    /**
     * moveSteps counts the 5-pixel steps left (4 per tile), and ascentTimer is this jump frame's
     * rise. moveMode indexes the offset and frame tables, and cooldown blocks input for a frame
     * after a turn.
     */
    private int moveSteps = 0, fallSpeed = 2, ascentTimer = 8, moveMode = 1, cooldown = 0;
    private int frameToggle = 0, idleToggle = 0, currentFrame = 0, auxValueT = 0, pickupCooldown = 0, idleCounter = 0;
    /**
     * hidden is set only by draw and is never cleared in this class.
     */
    private boolean airborne = false, ascending = false, onLadder = false, ladderExit = false, hidden = false;
    private boolean stuckLeft = false, stuckRight = false;

    public Player(byte type, byte animSet, byte frameCount, byte interval,
                  int x, int y, Level level) {
        super(type, animSet, frameCount, interval, x, y, level);
    }

    @Override
    public void nextFrame() {
        // The snapshot lets restoreState undo this frame's movement, both for the flag 8 shift
        // below and when savePosition catches a jump or fall on a ladder.
        saveState();
        int dir = -1;
        // Input is read only between tiles and outside the cooldown, so a walk always finishes on
        // the 20-pixel grid. Key codes 1 to 4 become directions 0 to 3.
        if (moveSteps == 0 && cooldown == 0) {
            switch (GameState.pressedKey) {
                case 1: dir = 0; break;
                case 2: dir = 1; break;
                case 3: dir = 2; break;
                case 4: dir = 3; break;
                default: break;
            }
        }
        if (GameState.pressedKey == 0) {
            idleCounter++;
        } else {
            idleCounter = 0;
        }

        // APLICAR COOLDOWN antes de procesar el movimiento
        if (cooldown > 0) {
            cooldown--;
        }

        // The probe uses fallSpeed itself, so a fall never moves into a block. A ladder overrides
        // it so the player can hang there.
        airborne = !hitsBlock(positionX, positionY + fallSpeed);
        if (onLadder) {
            airborne = false;
        }
        // Up on solid ground starts a jump unless the tile above is blocked; then only the front
        // frame is shown. On a ladder this needs ladderExit. When facing sideways, a drift flag is
        // set if the next tile is a block with free space above it, so the jump carries the player
        // onto that step.
        if ((!onLadder || ladderExit) && !ascending && !airborne && dir == 2) {
            if (!hitsBlock(positionX, positionY - 20)) {
                ascending = true;
                if (moveMode == 1) {
                    stuckRight = hitsBlock(positionX + 20, positionY)
                            && !hitsBlock(positionX + 20, positionY - 20);
                } else if (moveMode == 0) {
                    stuckLeft = hitsBlock(positionX - 20, positionY)
                            && !hitsBlock(positionX - 20, positionY - 20);
                }
            } else {
                currentFrame = frameIndices[6];
            }
        }
        // Up on a ladder with free space above sets four upward steps.
        if (!ladderExit && onLadder && dir == 2 && !hitsBlock(positionX, positionY - 20)) {
            moveMode = 2;
            moveSteps = 4;
        }
        // Down on a ladder climbs down if the tile below is free, otherwise turns to face front.
        if (onLadder && dir == 3) {
            if (!hitsBlock(positionX, positionY + 20)) {
                moveMode = 3;
                moveSteps = 4;
            } else {
                moveMode = 6;
            }
        }
        // The position is shifted a whole tile, tested and shifted back, so only a free
        // destination starts the four steps.
        if (!airborne && !ascending && dir == moveMode && cooldown == 0) {
            positionX += jumpOffsets[moveMode][0];
            positionY += jumpOffsets[moveMode][1];
            if (!hitsBlock(positionX, positionY)) {
                moveSteps = 4;
            }
            positionX -= jumpOffsets[moveMode][0];
            positionY -= jumpOffsets[moveMode][1];
        }
        // A new direction only turns the player; up or down on the ground becomes mode 6. Example:
        // facing right, holding left turns on frame N, reads nothing on N+1 and starts walking on
        // N+2.
        if (!airborne && !ascending && dir != -1 && dir != moveMode) {
            moveMode = dir;
            if (moveMode == 2 || moveMode == 3) {
                moveMode = 6;
            }
            currentFrame = frameIndices[moveMode] + frameToggle;
            setTarget(animDelays[moveMode]);
            cooldown = 1; // cooldown mínimo para cambio de dirección
        }
        // The fall grows by 2, 4, 6, 8 and then 10 pixels per frame and stays at 10. Any frame on
        // the ground or rising resets it to 2.
        if (!ascending && airborne) {
            positionY += fallSpeed;
            if (fallSpeed < 10) {
                fallSpeed += 2;
            }
        } else {
            fallSpeed = 2;
        }
        // A jump rises 8, 6, 4, 2 and 0 pixels over five frames, exactly 20. A drift of 4 pixels
        // per frame also totals 20, so a drifting jump lands one tile up and across. Ending it
        // clears pressedKey so the same press is not read again.
        if (ascending) {
            positionY -= ascentTimer;
            if (stuckRight) {
                positionX += 4;
                currentFrame = frameIndices[5] + frameToggle;
                setTarget(animDelays[5]);
            }
            if (stuckLeft) {
                positionX -= 4;
                currentFrame = frameIndices[4] + frameToggle;
                setTarget(animDelays[4]);
            }
            if (ascentTimer < 2) {
                ascending = false;
                stuckLeft = false;
                stuckRight = false;
                currentFrame = frameIndices[moveMode];
                setTarget(animDelays[moveMode]);
                GameState.pressedKey = 0;
            } else {
                ascentTimer -= 2;
            }
        } else {
            ascentTimer = 8;
        }
        // One step per frame while grounded, alternating the two frames of the pair.
        if (!airborne && !ascending && moveSteps > 0) {
            positionX += stepOffsets[moveMode][0];
            positionY += stepOffsets[moveMode][1];
            frameToggle = 1 - frameToggle;
            currentFrame = frameIndices[moveMode] + frameToggle;
            setTarget(animDelays[moveMode]);
            moveSteps--;
            if (moveSteps == 0) {
                cooldown = 0;
            }
        }
        // Facing front and idle for more than 6 frames, the frame alternates between 4 and 5.
        if (idleCounter > 6 && moveMode == 6) {
            idleToggle = 1 - idleToggle;
            currentFrame = frameIndices[moveMode] + idleToggle;
            idleCounter = 0;
        }
        // Facing sideways and idle for more than 20 frames, the frame alternates between the base
        // frame and 8, or 11 when facing left.
        if (idleCounter > 20 && moveMode < 2) {
            idleToggle = 1 - idleToggle;
            currentFrame = frameIndices[moveMode];
            if (idleToggle == 0) {
                currentFrame = 8;
                if (moveMode == 0) {
                    currentFrame = 11;
                }
            }
            idleCounter = 0;
        }
        // Tile 26 sets flag 8 to 1 or 3. While it holds either value, this frame's movement is
        // undone and the player shifts 6 pixels up or down instead. The return skips publishing
        // the position and clearing ladder state.
        if (GameState.flags[8] == 1) {
            restoreState();
            positionY -= 6;
            return;
        }
        if (GameState.flags[8] == 3) {
            restoreState();
            positionY += 6;
            return;
        }
        // Actualizar posición global del jugador para otros sistemas
        GameState.playerX = positionX;
        GameState.playerY = positionY;
        onLadder = false;
        ladderExit = false;
    }

    /**
     * Frames produced here stay within 0 to 13, so the cast keeps them intact.
     */
    public byte getFrame() {
        return (byte) currentFrame;
    }

    public boolean isBlocking() {
        return true;
    }

    public int[] getPath() {
        return new int[]{kind, 1, moveMode};
    }

    /**
     * Element 1 of each path point is a tile type and element 2 an index into ItemRegistry.items.
     * Apart from the separate ladder check, the branches form one else-if chain, so at most one
     * fires per point per call. Many need key code 5; the others act on contact.
     */
    public void savePosition() {
        if (hidden) return;

        for (int idx = 0; idx < getPathLength(); idx++) {
            int[] tile = getPathPoint(idx);
            if (tile == null) continue;

            // TILE 2 = LADDER - SIEMPRE activa onLadder
            if (tile[1] == 2) {
                onLadder = true;
                // Solo resetea movimientos si está saltando/cayendo
                if (ascending || airborne) {
                    ascending = false;
                    stuckLeft = false;
                    stuckRight = false;
                    airborne = false;
                    restoreState();
                    ladderExit = true;
                }
            }

            // ===== ITEMS Y TRIGGERS =====
            if (tile[1] == 5) {
                activateItem(tile[2], (byte) 1);
            } else if (tile[1] == 3) {
                activateItem(tile[2], (byte) 0);
            } else if (tile[1] == 11) {
                activateItem(tile[2], (byte) 2);
            } else if (tile[1] == 12) {
                activateItem(tile[2], (byte) 3);
            } else if (tile[1] == 15) {
                activateItem(tile[2], (byte) 4);
            } else if (tile[1] == 16) {
                activateItem(tile[2], (byte) 5);
            } else if (tile[1] == 41 && GameState.pressedKey == 5) {
                activateItem(tile[2], (byte) 12);
            } else if (tile[1] == 43 && GameState.pressedKey == 5) {
                activateItem(tile[2], (byte) 13);
            } else if (tile[1] == 42 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 13)) {
                GameScreen.removeItem((byte) 13);
                GameScreen.addItem((byte) 14);
            } else if (tile[1] == 42 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 17)) {
                GameScreen.removeItem((byte) 17);
                GameScreen.addItem((byte) 20);
            } else if (tile[1] == 48 && GameState.pressedKey == 5) {
                activateItem(tile[2], (byte) 15);
            } else if (tile[1] == 49 && GameState.pressedKey == 5) {
                activateItem(tile[2], (byte) 16);
            } else if (tile[1] == 51 && GameState.pressedKey == 5) {
                activateItem(tile[2], (byte) 17);
            } else if (tile[1] == 55 && GameState.pressedKey == 5) {
                activateItem(tile[2], (byte) 18);
            } else if (tile[1] == 56 && GameState.pressedKey == 5) {
                activateItem(tile[2], (byte) 19);
            } else if (tile[1] == 53 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 18)) {
                GameScreen.removeItem((byte) 18);
                GameState.flags[18] = 1;
            } else if (tile[1] == 54 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 19)) {
                GameScreen.removeItem((byte) 19);
                GameState.flags[19] = 1;
            } else if (tile[1] == 52 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 20)) {
                GameScreen.removeItem((byte) 20);
                GameState.flags[17] = 1;
            } else if (tile[1] == 30 && GameState.pressedKey == 5) {
                activateItem(tile[2], (byte) 9);

            } else if (tile[1] == 29) {
                if (GameScreen.hasItem((byte) 9)) {
                    ItemRegistry.items[tile[2]].hide();
                    GameScreen.addRecord((int) GameState.currentRoom, tile[2]);
                    GameScreen.removeItem((byte) 9);
                } else if (!ascending) {
                    positionX -= 20;
                    positionY += 20;
                    gameMIDlet.playSound((byte) 3);
                }
            } else if (tile[1] == 27 && GameState.pressedKey == 5 && !GameScreen.hasItem((byte) 8)) {
                activateItem(tile[2], (byte) 8);
            } else if (tile[1] == 28 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 8)) {
                GameScreen.removeItem((byte) 8);
                GameState.flags[9]++;
                if (GameState.flags[9] == 3) {
                    GameScreen.addItem((byte) 10);
                }
            } else if (tile[1] == 4 && GameState.pressedKey == 5) {
                int[] stats = GameScreen.getSpriteStats((byte) 4);
                if (stats[3] == 1 && GameScreen.hasItem((byte) 0)) {
                    GameScreen.removeItem((byte) 0);
                    GameScreen.setStat((byte) 4, 0);
                }
                if (stats[3] == 0) {
                    GameState.warpTarget = stats;
                    GameState.warpPending = true;
                }
            } else if (tile[1] == 6 && GameState.pressedKey == 5) {
                int[] stats = GameScreen.getSpriteStats((byte) 6);

                // Tile 6 warps only while flag 1 is 0; tile 9 toggles it.
                if (GameState.flags[1] == 0) {
                    GameState.warpTarget = stats;
                    GameState.warpPending = true;
                }

            } else if (tile[1] == 7 && GameState.pressedKey == 5) {
                int[] stats = GameScreen.getSpriteStats((byte) 7);
                if (stats[3] == 1 && GameScreen.hasItem((byte) 0)) {
                    GameScreen.removeItem((byte) 0);
                    GameScreen.setStat((byte) 7, 0);
                }
                if (stats[3] == 0) {
                    GameState.warpTarget = stats;
                    GameState.warpPending = true;
                }
            } else if (tile[1] == 8 && GameState.pressedKey == 5) {
                GameState.flags[0]++;
                if (GameState.flags[0] > 2) {
                    GameState.flags[0] = 0;
                }
                GameState.pressedKey = 0;
            } else if (tile[1] == 9 && pickupCooldown == 0) {
                GameState.flags[1] = (byte) (1 - GameState.flags[1]);
                pickupCooldown = 20;
            } else if (tile[1] == 10 && GameState.flags[2] == 0) {
                if (GameState.flags[2] == 0 && GameScreen.hasItem((byte) 2)) {
                    GameScreen.removeItem((byte) 2);
                    GameState.flags[2] = 1;
                }
                if (GameState.flags[2] == 0 && moveSteps == 0) {
                    positionX += 20;
                    gameMIDlet.playSound((byte) 3);
                }
            } else if (tile[1] == 13 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 3) && GameState.currentRoom == 2) {
                GameScreen.setEvent((byte) tile[1]);
                GameScreen.removeItem((byte) 3);
            } else if (tile[1] == 13 && GameState.currentRoom == 9 && GameState.flags[17] == 1 && GameState.flags[18] == 1 && GameState.flags[19] == 1 && GameState.pressedKey == 5 && !GameScreen.hasItem((byte) 22) && GameScreen.hasItem((byte) 7)) {
                GameScreen.removeItem((byte) 7);
                GameState.flags[20] = 1;
                GameState.doors[6][3] = 0;
                GameState.doors[9][3] = 0;
                GameScreen.addItem((byte) 22);
            } else if (tile[1] == 17 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 5)) {
                GameScreen.setEvent((byte) tile[1]);
                GameScreen.removeItem((byte) 5);
            } else if (tile[1] == 19 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 4)) {
                GameScreen.removeItem((byte) 4);
                GameState.flags[5] = 1;
            } else if (tile[1] == 23 && GameState.pressedKey == 5 && GameState.flags[5] == 1 && GameState.flags[6] != 1) {
                GameState.flags[6] = 1;
                gameMIDlet.playSound((byte) 2);
            } else if (tile[1] == 22 && GameState.flags[6] == 0 && !ascending && !airborne) {
                moveSteps = 0;
                frameToggle = 0;
                positionX = 200;
                positionY = 160;
                gameMIDlet.playSound((byte) 3);
            } else if (tile[1] == 24 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 6) && !GameScreen.hasItem((byte) 7)) {
                GameScreen.addItem((byte) 0);
                GameScreen.addItem((byte) 7);
            } else if (tile[1] == 25 && GameState.pressedKey == 5 && (GameScreen.hasItem((byte) 1) || GameScreen.hasItem((byte) 21))) {
                GameState.flags[7] = 1;
                if (GameScreen.hasItem((byte) 1)) {
                    GameScreen.removeItem((byte) 1);
                } else {
                    GameScreen.addItem((byte) 1);
                    GameScreen.removeItem((byte) 21);
                }
            } else if (tile[1] == 26 && GameState.pressedKey == 5 && GameState.flags[8] == 0) {
                GameState.flags[8] = 1;
            } else if (tile[1] == 26 && GameState.pressedKey == 5 && GameState.flags[8] == 2) {
                GameState.flags[8] = 3;
            } else if (tile[1] == 32 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 10)) {
                GameScreen.removeItem((byte) 10);
                GameState.flags[10] = 1;
                GameScreen.addItem((byte) 0);
            } else if (tile[1] == 34 && GameState.pressedKey == 5 && GameState.flags[11] == 0) {
                GameState.flags[11] = 1;
            } else if (tile[1] == 35 && GameScreen.event != 35) {
                GameScreen.blackFrame = true;
                GameScreen.setEvent((byte) tile[1]);
                gameMIDlet.playSound((byte) 1);
            } else if (tile[1] == 36 && GameState.pressedKey == 5 && !GameScreen.hasItem((byte) 11)) {
                GameScreen.addItem((byte) 11);
            } else if (tile[1] == 38 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 11) && GameState.flags[12] == 0) {
                GameScreen.removeItem((byte) 11);
                GameState.flags[12] = 1;
            } else if (tile[1] == 40 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 12)) {
                GameScreen.removeItem((byte) 12);
                GameScreen.addItem((byte) 1);
                GameState.flags[13] = 1;
            } else if (tile[1] == 45 && GameState.pressedKey == 5) {
                if (GameState.flags[15] != 0 && GameScreen.hasItem((byte) 22)) {
                    GameState.warpTarget[0] = 11;
                    GameState.warpTarget[1] = 160;
                    GameState.warpTarget[2] = 160;
                    GameState.warpPending = true;
                } else {
                    GameState.flags[14] = 1;
                }
            } else if (tile[1] == 46 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 14)) {
                GameState.flags[15] = 1;
                GameScreen.removeItem((byte) 14);
            } else if (tile[1] == 47 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 15)) {
                GameState.flags[16] = 1;
                GameScreen.removeItem((byte) 15);
            } else if (tile[1] == 50 && GameState.pressedKey == 5 && GameScreen.hasItem((byte) 16) && !GameScreen.hasItem((byte) 21) && GameState.flags[16] == 1) {
                GameScreen.addItem((byte) 21);
            }
        }
        // Counts down only on the ground, so time in the air does not wear it off.
        if (!ascending && !airborne && pickupCooldown > 0) {
            pickupCooldown--;
        }
    }

    /**
     * Hides the registry entry, records the room and index with GameScreen and adds the item type
     * to the held items.
     */
    private void activateItem(int index, byte type) {
        ItemRegistry.items[index].hide();
        GameScreen.addRecord((int) GameState.currentRoom, index);
        GameScreen.addItem(type);
    }

    /**
     * Once flag 7 is set, the sprite stops drawing and savePosition stops acting, because hidden
     * is never cleared.
     */
    public void draw(Graphics g, Image tile, int tileW, int tileH) {
        if (GameState.flags[7] == 1) {
            hidden = true;
            return;
        }
        if (!hidden) {
            super.draw(g, tile, tileW, tileH);
        }
    }
}
