/*
 * Models one on-screen object in pixel coordinates. Its box size comes from the
 * GameConstants.spriteTable row for its kind. It steps through animation frames with a per-frame
 * delay and draws through GameCanvas.drawSprite. It tests box overlap against another sprite or
 * against the current view, and checks its four corners against tile flags from its Level. It can
 * also save and restore a position, which keeps the shared player coordinates in step, and it
 * holds up to five path points between clearPath and saveState resets.
 */
package cats;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite {

    public byte kind = 0;
    
    protected byte frameCount = 1;
    private byte speed = 9;
    
    protected byte frameDelay = 1;
    protected int positionX = 0;
    protected int positionY = 0;
    private int width = 0;
    private int height = 0;
    public int halfWidth = 0;
    public int halfHeight = 0;
    protected byte frame = 0;
    protected byte frameTick = 0;
    public Level map;
    private int[][] pathPoints = new int[5][5];
    private int pathLength = 0;
    public int targetIndex = 0;
    private int savedX;
    private int savedY;
    
    protected boolean removed = false;
    
    public Sprite(final byte kindNumber, final byte frameCount, final byte speed, final byte frameDelay, final int positionX, final int positionY, final Level map) {
        // Kind numbers count from 1, while table rows count from 0. kind must be set before
        // applySize runs, because that method indexes the table with it.
        this.kind = (byte)(kindNumber - 1);
        this.frameCount = frameCount;
        this.speed = speed;
        this.frameDelay = frameDelay;
        this.positionX = positionX;
        this.positionY = positionY;
        this.map = map;
        this.applySize();
    }
    
    public void applySize() {
        final int[] element = GameConstants.spriteTable[this.kind];
        this.width = element[4];
        this.height = element[5];
        // Integer division drops odd remainders: a width of 13 gives halfWidth 6, so centres
        // computed from the halves lean left by half a pixel.
        this.halfWidth = this.width / 2;
        this.halfHeight = this.height / 2;
    }
    
    public int getKind() {
        return this.kind;
    }
    
    public int getX() {
        return this.positionX;
    }
    
    public int getY() {
        return this.positionY;
    }
    
    public int getHalfWidth() {
        return this.halfWidth;
    }
    
    public int getPathLength() {
        return this.pathLength;
    }
    
    public int getHalfHeight() {
        return this.halfHeight;
    }
    
    public byte getSpeed() {
        return this.speed;
    }
    
    public boolean isBlocking() {
        return false;
    }
    
    public byte getFrame() {
        return this.frame;
    }
    
    public boolean isRemoved() {
        return this.removed;
    }
    
    /**
     * Each frame is shown for frameDelay calls before advancing, and the frame wraps to 0 on
     * reaching frameCount. With a delay of 2 and a count of 3, six calls give frames 0,1,1,2,2,0.
     * A delay of 0 or 1 advances on every call.
     */
    public void nextFrame() {
        ++this.frameTick;
        if (this.frameTick >= this.frameDelay) {
            ++this.frame;
            this.frameTick = 0;
        }
        if (this.frame >= this.frameCount) {
            this.frame = 0;
        }
    }
    
    public int[] getPath() {
        return null;
    }
    
    public void remove() {
        this.removed = true;
    }
    
    /**
     * Compares the centres of the two boxes on each axis, and returns early on x. Boxes that only
     * touch do not count: a sprite at x=0 and one at x=20, both with halfWidth 10, have centres 20
     * apart, which equals the sum of their halves, so the result is false.
     */
    public boolean overlaps(final Sprite sprite) {
        int distanceX = this.getX() + this.getHalfWidth() - (sprite.getX() + sprite.getHalfWidth());
        if (distanceX < 0) {
            distanceX *= -1;
        }
        if (this.getHalfWidth() + sprite.getHalfWidth() <= distanceX) {
            return false;
        }
        int distanceY = this.getY() + this.getHalfHeight() - (sprite.getY() + sprite.getHalfHeight());
        if (distanceY < 0) {
            distanceY *= -1;
        }
        return this.getHalfHeight() + sprite.getHalfHeight() > distanceY;
    }
    
    public void savePosition() {
        this.saveState();
    }
    
    public void clearPath() {
        this.pathLength = 0;
    }
    
    /**
     * At most five points of at most five ints each fit. A sixth call without clearPath or
     * saveState, or an array longer than five, throws ArrayIndexOutOfBoundsException.
     */
    public void addPathPoint(final int[] array) {
        for (int i = 0; i < array.length; ++i) {
            this.pathPoints[this.pathLength][i] = array[i];
        }
        ++this.pathLength;
    }
    
    /**
     * Saving a position also empties the path, so any path points must be added after this call.
     */
    public void saveState() {
        this.savedX = this.positionX;
        this.savedY = this.positionY;
        this.pathLength = 0;
    }
    
    /**
     * Also copies the restored position into GameConstants.playerX and playerY, so calling this on
     * any sprite overwrites the shared player position.
     */
    public void restoreState() {
        this.positionX = this.savedX;
        this.positionY = this.savedY;
        GameConstants.playerX = this.positionX;
        GameConstants.playerY = this.positionY;
    }
    
    private int cellAt(final int x, final int y) {
        final int[] cell = this.toCell(x, y);
        return this.map.tileFlagAt(cell[0], cell[1]);
    }
    
    /**
     * Integer division truncates toward zero, so pixels -19 to 19 all fall into cell 0.
     */
    private int[] toCell(final int x, final int y) {
        return new int[] { x / 20, y / 20 };
    }
    
    // checks all four corners of the sprite's box against solid tiles
    public boolean hitsBlock(final int x, final int y) {
        // The far corners use width-1 and height-1, so a 20-wide box at x=0 stays within cell 0
        // (19/20=0), while the same box at x=1 reaches cell 1.
        return this.cellAt(x, y) == 1
        || this.cellAt(x + this.width - 1, y) == 1
        || this.cellAt(x, y + this.height - 1) == 1
        || this.cellAt(x + this.width - 1, y + this.height - 1) == 1;
    }
    
    public void setTarget(final int targetIndex) {
        this.targetIndex = targetIndex;
    }
    
    /**
     * The Image argument is ignored. Drawing depends only on kind and the current frame.
     */
    public void draw(final Graphics graphics, final Image image, final int x, final int y) {
        GameCanvas.drawSprite(graphics, this.kind, this.getFrame(), x, y);
    }
    
    public int[] getPathPoint(final int index) {
        return this.pathPoints[index];
    }
    
    /**
     * Same test as overlaps, but against the view: the camera position and the half screen size in
     * GameConstants.
     */
    public boolean isVisible() {
        // As in overlaps, a sprite whose edge only touches the view's edge counts as not visible.
        int distanceX = GameConstants.cameraX + GameConstants.viewOffsetX - (this.positionX + this.halfWidth);
        if (distanceX < 0) {
            distanceX *= -1;
        }
        if (GameConstants.viewOffsetX + this.halfWidth <= distanceX) {
            return false;
        }
        int distanceY = GameConstants.cameraY + GameConstants.viewOffsetY - (this.positionY + this.halfHeight);
        if (distanceY < 0) {
            distanceY *= -1;
        }
        return GameConstants.viewOffsetY + this.halfHeight > distanceY;
    }
}
