/*
 * Holds one game level decoded from the byte arrays in Data. Entry 0 supplies the actor property
 * table and a type byte per tile number. Entry num+1 supplies the map size, the 4-bit map codes
 * and the actor placements. The constructor runs loadGlobal before loadLevel and getActors,
 * because actors index the global property table. The map then lives in data as codes that
 * indexTile turns into tile numbers, which drawTiles uses to pick images and getTypeTile uses to
 * read hiddenTile. drawActors updates, collides, depth-sorts and draws the actors on each call.
 */
package cats;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Level
{

    private int Num;
    /**
     * DX and DY are the map width and height in 30-pixel tiles, read as signed header bytes.
     */
    private int DX;
    private int DY;
    private int actorN;
    /**
     * Indexed [x][y]; each cell holds a 4-bit code from 0 to 15 that selects an entry of
     * indexTile.
     */
    private byte data[][];
    /**
     * Three ints per actor: the property-table index, then the x and y pixel positions.
     */
    private int dataActors[];
    private int indexTile[] = new int[16];
    /**
     * One type byte per tile number from the global block, read through getTypeTile.
     */
    private byte hiddenTile[];
    /**
     * Per actor kind, columns 0 to 2 are passed to the actor constructors and column 3 is the
     * actor type that getActors switches on.
     */
    private byte propertiesActor[][];
    /**
     * Scratch bytes between getData and decoding; it is nulled once each load finishes.
     */
    private byte temp[];
    public Actor actor[];
    /**
     * stepTile[i] is i*30, the unscrolled pixel start of screen cell i; stepTileX and stepTileY
     * are rebuilt from it on every drawTiles call.
     */
    private int stepTile[];
    private int stepTileX[];
    private int stepTileY[];
    private FullCanvas parent = null;
    /**
     * Holds a copy of the current Data.levels entry only while loading.
     */
    private byte dataBuf[];

    public Level(int num, FullCanvas parent)
    {
        this.parent = parent;
        Num = num;
        stepTileX = new int[globalValue.TO_SCREEN_X + 2];
        stepTileY = new int[globalValue.TO_SCREEN_Y + 2];
        stepTile = new int[globalValue.TO_SCREEN_Y + 2];
        for (int i = 0; i < stepTile.length; i++)
            stepTile[i] = i * 30;

        // propertiesActor must exist before getActors runs, and DX and DY only hold the map size
        // once loadLevel is done, so this order is required.
        loadGlobal();
        loadLevel();
        // Map size in pixels: for example, 20 tiles give 600.
        globalValue.sizeX = DX * 30;
        globalValue.sizeY = DY * 30;
        actor = getActors();
    }

    
    // получить спрайт из картинки указанным количеством
    // кадров
    public Image[] getSpriteTile(Image imgBuffer, int length, int x, int y, int widthimg, int heightimg, int transform)
        throws Exception
    {
        return FullCanvas.getSprite(imgBuffer, length, x, y, widthimg, heightimg, transform);
    }

    // прочитать данные из ресурсов
    private void readData(int num)
    {
        // Copies Data.levels[num] byte by byte; entry 0 is the global block, and level n is stored
        // at n+1.
        dataBuf = new byte[Data.levels[num].length];
        for (int i = 0; i < dataBuf.length; i++)
            dataBuf[i] = Data.levels[num][i];

    }

    // прочитать информацию из буфера
    private void getData(int offset, byte info[])
    {
        // Copies info.length bytes starting at offset. A buffer that is too short throws, and both
        // load methods turn that into a false result.
        for (int i = 0; i < info.length; i++)
        {
            info[i] = dataBuf[offset + i];
        }

    }

    // загрузка уровня
    private boolean loadLevel()
    {
        try
        {
            int offset = 0;
            readData(Num + 1);
            // The 19-byte header holds width, height, actor count and 16 tile numbers for
            // indexTile.
            byte info[] = new byte[19];
            getData(offset, info);
            offset += info.length;
            DX = info[0];
            DY = info[1];
            actorN = info[2];
            for (int i = 0; i < 16; i++)
                indexTile[i] = info[i + 3];

            // Two map cells are packed into each byte, one per 4-bit half, and getLand reads them
            // from temp.
            temp = new byte[(DX * DY) / 2];
            getData(offset, temp);
            offset += temp.length;
            data = new byte[DX][DY];
            for (int j = 0; j < DY; j++)
            {
                for (int i = 0; i < DX; i++)
                    data[i][j] = getLand(i, j);

            }

            // Five bytes per actor: property index, x high, x low, y high, y low.
            temp = new byte[actorN * 5];
            dataActors = new int[actorN * 3];
            getData(offset, temp);
            offset += temp.length;
            int ind = 0;
            for (int i = 0; i < actorN; i++)
            {
                dataActors[ind++] = temp[i * 5 + 0];
                int tx = temp[i * 5 + 2];
                // Java bytes are signed, so adding 256 makes the low byte unsigned: -126 becomes
                // 130.
                if (tx < 0)
                    tx += 256;
                int ty = temp[i * 5 + 4];
                if (ty < 0)
                    ty += 256;
                // The high byte stays signed: high 1 and low 130 give 256 + 130 = 386 pixels.
                dataActors[ind++] = temp[i * 5 + 1] * 256 + tx;
                dataActors[ind++] = temp[i * 5 + 3] * 256 + ty;
            }

            dataBuf = null;
            temp = null;
            return true;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    // загрузка глобальных данных
    private boolean loadGlobal()
    {
        int offset = 0;
        try
        {
            // The global block is two count bytes, then four property bytes per actor kind, then
            // one type byte per tile number.
            readData(0);
            byte info[] = new byte[2];
            getData(offset, info);
            offset += info.length;
            int actorInGame = info[0];
            int tileInGame = info[1];
            temp = new byte[actorInGame * 4];
            getData(offset, temp);
            offset += temp.length;
            propertiesActor = new byte[actorInGame][4];
            int ind = 0;
            for (int i = 0; i < actorInGame; i++)
            {
                for (int j = 0; j < 4; j++)
                    propertiesActor[i][j] = temp[ind++];

            }

            hiddenTile = new byte[tileInGame];
            getData(offset, hiddenTile);
            offset += hiddenTile.length;

            dataBuf = null;
            temp = null;
            return true;
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    // получить информацию о тайле
    private byte getLand(int x, int y)
    {
        // The cell number is y*DX + x, and two cells share a byte. bitN is 2 for an even cell and
        // 1 for an odd one.
        int byteN = (y * DX + x) / 2;
        int bitN = 2 - ((y * DX + x) - byteN * 2);
        int code = temp[byteN];
        if (code < 0)
            code = 256 + code;
        byte res = 0;
        // Each pass keeps the low 4 bits and shifts the rest down. For byte 58, an odd cell ends
        // after one pass with 10, and an even cell takes a second pass and gets 3, the high half.
        for (int i = 0; i < bitN; i++)
        {
            byte pr = (byte)(code / 16);
            res = (byte)(code - pr * 16);
            code = pr;
        }

        return res;
    }

    // вывод тайлов из индекса ущазанному для отображения
    public void drawTiles(Graphics g, int x, int y)
    {
        // The scroll position splits into a first tile and a pixel remainder. For x = 95, drawing
        // starts at column 3, and the columns are placed at -5, 25, 55 and so on.
        int x1 = x / 30;
        int y1 = y / 30;
        int dx = x - x1 * 30;
        int dy = y - y1 * 30;
        for (int i = 0; i < globalValue.TO_SCREEN_X; i++)
            stepTileX[i] = stepTile[i] - dx;

        // Rows are drawn 22 pixels lower than columns, so the map starts below the top of the
        // screen.
        for (int i = 0; i < globalValue.TO_SCREEN_Y; i++)
            stepTileY[i] = (stepTile[i] - dy) + 22;

        for (int i = 0; i < globalValue.TO_SCREEN_X; i++)
            for (int j = 0; j < globalValue.TO_SCREEN_Y; j++)
            {
                // Cells past the map edge, or a missing tile image, throw here; the exception is
                // swallowed and the cell is left undrawn.
                try
                {
                    int tile = indexTile[data[i + x1][j + y1]];
                    // Tile number 26 is never drawn; every other tile number is.
                    if (tile == 1 || tile == 2 || tile == 23 || tile == 24)
                        g.drawImage(gameMIDlet.IMG_LevelTile[tile], stepTileX[i], stepTileY[j], Graphics.TOP | Graphics.LEFT);
                    else if (tile!=26)
                        g.drawImage(gameMIDlet.IMG_LevelTile[tile], stepTileX[i], stepTileY[j], Graphics.TOP | Graphics.LEFT);
                }
                catch (Exception ex)
                {
                }
            }

    }

    // получение объектов(актёров) уровня
    public Actor[] getActors()
    {
        // Two spare slots are allocated, but only the first actorN are filled, and drawActors also
        // loops only over actorN.
        Actor actor[] = new Actor[actorN + 2];
        for (int i = 0; i < actorN; i++)
        {
            int ID = dataActors[i * 3];
            if (propertiesActor[ID][3] == globalValue.TYPEACTOR_HERO)
            {
                // Герой на уровнне
                // получение текущих координат
                int x = dataActors[i * 3 + 1];
                int y = dataActors[i * 3 + 2];
                
                // MainMenu raises Game.isLoad while it rebuilds a saved game. A saved heroX of 0
                // is treated as no saved position, so the level's start point is kept.
                if (Game.isLoad)
                {
                    if (globalValue.heroX != 0)
                    {
                        x = globalValue.heroX;
                        y = globalValue.heroY;
                    }
                }
                
                // Actor IDs are the property index plus one, which drawActors later uses to index
                // gameMIDlet.IMG_Actor.
                actor[i] = new ActorHero((byte)(ID + 1), propertiesActor[ID][0], propertiesActor[ID][1], propertiesActor[ID][2], x, y, this);
                // heroID records the hero's slot in the actor array, not its kind.
                globalValue.heroID = i;
                Game.setPosHero(x, y);
            }
            else if (isActorActive(propertiesActor[ID][3]))
            {
                // Объект на уровне
                int x = dataActors[i * 3 + 1];
                int y = dataActors[i * 3 + 2];
                // Saved object states move a lift up 9 tiles (270 pixels) when valueObject[8] is
                // 2, and move a box one tile (30 pixels) left when valueObject[11] is 2.
                if (propertiesActor[ID][3] == globalValue.TYPEACTOR_LIFT)
                {
                    if (globalValue.valueObject[8] == 2)
                        y -= 9 * 30;
                }
                else if (propertiesActor[ID][3] == globalValue.TYPEACTOR_BOX)
                {
                    if (globalValue.valueObject[11] == 2)
                        x -= 30;
                }
                actor[i] = new ActorActive((byte)(ID + 1), propertiesActor[ID][0], propertiesActor[ID][1], propertiesActor[ID][2], x, y, this, propertiesActor[ID][3], i);
                if (propertiesActor[ID][3] == globalValue.TYPEACTOR_ISWATER)
                    actor[i].setWidth(200);
            }
            else
            {
                actor[i] = new Actor((byte)(ID + 1), propertiesActor[ID][0], propertiesActor[ID][1], propertiesActor[ID][2], dataActors[i * 3 + 1], dataActors[i * 3 + 2], this);
            }
            // Deleted objects stay in the array with the delete flag set, and drawActors skips
            // them.
            if (Game.isDelObject(i))
            {
                actor[i].setDelete();
            }
        }

        return actor;
    }

    public byte getTypeTile(int x, int y)
    {
        // Two lookups: the map code selects a tile number through indexTile, and the tile number
        // selects a type byte in hiddenTile.
        return hiddenTile[indexTile[data[x][y]]];

    }

    // вывод на экран всех активных и видимых объектов(актёров)
    public void drawActors(Graphics g)
    {
        // Both lists hold actor indices as bytes, with room for 50 each.
        byte listVisibleActor[] = new byte[50];
        int size = 0;
        byte listActiveActor[] = new byte[50];
        int sizeA = 0;
        for (int i = 0; i < actorN; i++)
            if (!actor[i].isDelete())
            {
                // Every live actor gets empty() and then next() before the visibility test; only
                // visible actors take part in collisions and drawing.
                actor[i].empty();
                actor[i].next();
                if (actor[i].isVisible())
                    listVisibleActor[size++] = (byte)i;
            }

        for (int i = 0; i < size; i++)
        {
            // Every ordered pair of active visible actors is tested. An actor that hits k others
            // gets k addCollision calls and is listed k times, so nextActive runs k times for it.
            for (int j = 0; j < size; j++)
                if (actor[listVisibleActor[i]].isActive() && actor[listVisibleActor[j]].isActive())
                    if (i != j && actor[listVisibleActor[i]].collision(actor[listVisibleActor[j]]))
                    {
                        actor[listVisibleActor[i]].addCollision(actor[listVisibleActor[j]].getInfo());
                        listActiveActor[sizeA++] = listVisibleActor[i];
                    }

        }

        for (int i = 0; i < sizeA; i++)
            actor[listActiveActor[i]].nextActive();

        for (int i = 0; i < size; i++)
        {
            // Bubble sort by getZBuffer in descending order. Z values 1, 3, 2 end as 3, 2, 1, so
            // the lowest value is drawn last, on top.
            for (int j = size - 1; j > i; j--)
                if (actor[listVisibleActor[j - 1]].getZBuffer() < actor[listVisibleActor[j]].getZBuffer())
                {
                    byte temp = listVisibleActor[j - 1];
                    listVisibleActor[j - 1] = listVisibleActor[j];
                    listVisibleActor[j] = temp;
                }

        }

        for (int i = 0; i < size; i++)
        {
            int id = actor[listVisibleActor[i]].getID();
            // An IMG_Actor entry is either one Image or an Image array of frames chosen by
            // getCurrentAnimation.
            Object pic = gameMIDlet.IMG_Actor[id];
            Image img;
            if (pic instanceof Image)
                img = (Image)pic;
            else
                img = ((Image[])pic)[actor[listVisibleActor[i]].getCurrentAnimation()];
            Actor tempActor = actor[listVisibleActor[i]];
            // World coordinates become screen coordinates by subtracting the camera offset in
            // globalValue.velocityX and velocityY.
            tempActor.draw(g, img, tempActor.getX() - globalValue.velocityX, tempActor.getY() - globalValue.velocityY);
        }

        listVisibleActor = null;
        listActiveActor = null;
    }

    // удаление уровня из памяти
    public void delete()
    {
        // Only drops references. A later call to drawTiles or drawActors on this level would fail.
        actor = null;
        dataActors = null;
        data = null;
        propertiesActor = null;
    }

    private boolean isActorActive(byte id)
    {
        // Linear scan: an actor type counts as active when it appears anywhere in
        // globalValue.Active.
        for (int i = 0; i < globalValue.Active.length; i++)
            if (id == globalValue.Active[i]) return true;
        return false;
    }

}
