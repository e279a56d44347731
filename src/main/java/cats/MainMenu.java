/*
 * Runs the title menu as a canvas. init fills parallel label and command-type arrays for the main
 * or options menu, or sets a scrolling Text for help and about, and paint draws whichever one is
 * current. keyPressed moves the selection or pages the Text. chooseCommand then starts or resumes
 * a Game, toggles the sound and vibration flags in globalValue, quits, or switches menus. The
 * field ret carries the main-menu position across submenu visits, and the game field keeps the
 * running Game so that it can be resumed.
 */
package cats;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// Класс используется для простановки пунктов меню

public class MainMenu extends FullCanvas
{
    private gameMIDlet parent = null;
    /**
     * Kept so that Continue resumes this same Game; deleteContinue clears it.
     */
    private Game game = null;
    private String menu[] = new String[6];
    private Resources rs;
    /**
     * An index into commandStr and commandType, not a command ID.
     */
    private int selectID = 0;
    /**
     * paint sets this to true and an up or down move clears it, so only one selection move is
     * taken per repaint.
     */
    private boolean isNext = true;
    /**
     * Parallel arrays with commandN entries in use; resetCommand allocates seven slots.
     */
    private int commandType[];
    private String commandStr[];
    private int commandN = 0;
    private boolean isContinue = false;

    // номера меню
    public static final int MAIN_MENU = 0;
    public static final int OPTIONS_MENU = 1;
    public static final int ABOUT_MENU = 2;
    public static final int HELP_MENU = 3;

    // номера комманд
    private static final int NEWGAME_ID = 0;
    private static final int OPTIONS_ID = 1;
    private static final int HELP_ID = 2;
    private static final int ABOUT_ID = 3;
    private static final int QUIT_ID = 4;
    private static final int CONTINUE_ID = 5;
    private static final int SOUND_ID = 6;
    private static final int VIBRATION_ID = 7;
    private static final int BACK_ID = 8;

    // текст для подменю
    private String onStr = "";
    private String offStr = "";

    // отступ от начала экрана
    private final int top = 65;
    private Animation anim;
    private Text viewport = null;
    /**
     * The main-menu row to highlight the next time init(MAIN_MENU) runs.
     */
    private int ret = 0;

    public MainMenu(gameMIDlet parent)
    {
        this.parent = parent;
        // The on and off labels are read once here, and the Resources object is dropped right
        // after.
        rs = new Resources();
        onStr = rs.getString("On");
        offStr = rs.getString("Off");
        rs = null;
        init(MAIN_MENU);

        anim = new Animation(this, 100);
        anim.start();
    }

    // заполнение пунктов указанного меню
    public void init(int menu)
    {
        // resetCommand puts selectID at 0; the main-menu branch then replaces it with ret.
        resetCommand();
        viewport = null;
        rs = new Resources();
        isContinue = false;
        if (menu == MAIN_MENU)
        {
            // Continue is offered when a paused Game exists, or when globalValue.currentGame holds
            // more than 5 characters.
            if (game != null)
            {
                if (game.isPaused())
                {
                    isContinue = true;
                }
            }

            if (globalValue.currentGame.length() > 5)
            {
                isContinue = true;
            }
            if (isContinue)
            {
                // When Continue is added it comes first, so every other main entry shifts down one
                // row. ret stores a row index taken from this same layout.
                addCommand(rs.getString("Continue"), CONTINUE_ID);
            }

            addCommand(rs.getString("NewGame"), NEWGAME_ID);
            addCommand(rs.getString("Options"), OPTIONS_ID);
            addCommand(rs.getString("Help"), HELP_ID);
            addCommand(rs.getString("About"), ABOUT_ID);
            addCommand(rs.getString("Quit"), QUIT_ID);
            selectID = ret;
        }
        else if (menu == OPTIONS_MENU)// меню настроек
        {
            addCommand(rs.getString("Sound"), SOUND_ID);
            addCommand(rs.getString("Vibration"), VIBRATION_ID);
            addCommand(rs.getString("Back"), BACK_ID);
        }
        else if (menu == ABOUT_MENU)
        {
            // Help and about text is paged at 7 lines per page with a line height of 14 pixels;
            // while it is set, paint and keyPressed work on it instead of the list.
            setViewport(new Text(rs.getString("AboutText"), 7, 14));
        }
        else if (menu == HELP_MENU)
        {
            setViewport(new Text(rs.getString("HelpText"), 7, 14));
        }
        rs = null;
    }

    // отрисовывает элемент меню
    public void paint(Graphics g)
    {
        try
        {
            // Re-enables navigation after a move, so keyPressed accepts the next up or down key.
            isNext = true;
            g.setFont(globalValue.FONT_STD);
            g.drawImage(gameMIDlet.IMG_BG3, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.setColor(globalValue.COLOR_WHITE);
            if (viewport != null)
            {
                viewport.draw(g);
                return;
            }

            // Centres the list below top: with Height 208 and 6 commands, (208 - 65 - 102) / 2 =
            // 20.
            int centerY = (globalValue.Height - top - commandN * 17) / 2;

            for (int i = 0; i < commandN; i++)
            {
                int check = i % 2;
                int flip = 0;// outline
                String name = commandStr[i];

                if (commandType[i] == SOUND_ID)// если текущее меню isOption для вывода состояния звука(вкл/выкл)
                    name = name + ": " + (globalValue.isOption[0] ? onStr : offStr);
                if (commandType[i] == VIBRATION_ID)// если текущее меню isOption для вывода состояния вибрации (вкл/выкл)
                    name = name + ": " + (globalValue.isOption[1] ? onStr : offStr);

                g.setColor(globalValue.COLOR_BLACK);
                // Every label is drawn in black first, then the selected one is drawn again in
                // white one pixel higher, which gives it an outlined look.
                drawMenu(g, name, check, i, centerY, flip);

                if (selectID == i)//если это текущий выбранный элемент меню
                {
                    g.setColor(globalValue.COLOR_WHITE);
                    flip = -1;// flip
                    drawMenu(g, name, check, i, centerY, flip);
                }
            }
        }
        catch (Exception err)
        {
        }

    }

    private void drawMenu(Graphics g, String name, int check, int i, int centerY, int flip)
    {
        // Baseline of row i is 65 + i*17 + centerY + flip + 19; with centerY 20, row 0 sits at
        // 104, or 103 when highlighted.
        g.drawString(name, globalValue.Width / 2, top + i * 17 + centerY + flip + 19, Graphics.BASELINE | Graphics.HCENTER);// рисуем аутлайн
    }

    // обработка нажатия
    public void keyPressed(int keyCode)
    {
        if (!isNext) return;
        // Key code -4 closes help or about. After init the viewport is null, and -4 matches none
        // of the tests below.
        if (keyCode == -4)
            if (viewport != null)
                init(MAIN_MENU);
        // These keys page forward in the text, or run the highlighted command.
        if (keyCode == KEY_NUM5 || keyCode == -1 || keyCode == -26)
            if (viewport != null)
                viewport.next();
            else
                chooseCommand(selectID);
        else if (keyCode == KEY_NUM2 || keyCode == KEY_UP_ARROW)
            if (viewport != null)
                viewport.prev();
            else
            {
                selectID--;
                // Selection wraps around: going up from row 0 with 6 commands lands on row 5, and
                // going down from the last row returns to 0.
                if (selectID < 0) selectID = commandN - 1;
                isNext = false;
            }
        else if (keyCode == KEY_NUM8 || keyCode == KEY_DOWN_ARROW)
            if (viewport != null)
                viewport.next();
            else
            {
                selectID++;
                if (selectID >= commandN) selectID = 0;
                isNext = false;
            }
    }

    private void chooseCommand(int select)
    {
        switch (commandType[select])
        {
        // --------------------
        case NEWGAME_ID:
            // After starting or resuming a game, a return to the main menu highlights the first
            // row again.
            ret = MAIN_MENU;
            game = new Game(parent, this, true);
            parent.setDisplayable(game);
            break;
            // --------------------
        case CONTINUE_ID:
            ret = MAIN_MENU;
            if (game != null)
                game.gameContinue();
            else
            {
                // восстановление сохранённой игры
                Game.isLoad = true;
                Game.restoreGame(globalValue.currentGame);
                game = new Game(parent, this, false);
                Game.isLoad = false;
            }
            // Cleared on both paths so the shown Game is not paused.
            game.gamePaused = false;
            parent.setDisplayable(game);
            break;
            // --------------------
        case OPTIONS_ID:
            // Remembers the current row so that returning to the main menu highlights it again.
            ret = selectID;
            init(OPTIONS_MENU);
            break;
            // --------------------
        case HELP_ID:
            ret = selectID;
            init(HELP_MENU);
            break;
            // --------------------
        case ABOUT_ID:
            ret = selectID;
            init(ABOUT_MENU);
            break;
            // --------------------
        case QUIT_ID:
            // Saving runs before notifyDestroyed, which ends the application.
            parent.save();
            parent.notifyDestroyed();
            break;
            // --------------------
        case SOUND_ID:
            // Only flips the flag; paint shows the new state on the next repaint.
            globalValue.isOption[0] = !globalValue.isOption[0];
            break;
            // --------------------
        case VIBRATION_ID:
            globalValue.isOption[1] = !globalValue.isOption[1];
            break;
            // --------------------
        case BACK_ID:
            init(MAIN_MENU);
            break;
            // --------------------
        }

    }

    // сброс ссылки на текущую игру
    public void deleteContinue()
    {
        // With the reference gone, Continue appears only when a saved game string exists, and
        // resuming then builds a new Game from it.
        game = null;
    }

    // добавление команды
    private void addCommand(String name, int type)
    {
        // There is no bounds check; each menu adds at most six entries, and the arrays hold seven.
        commandStr[commandN] = name;
        commandType[commandN] = type;
        commandN++;
    }

    // отображение текста About и Help
    private void setViewport(Text viewport)
    {
        this.viewport = viewport;
    }

    // обнуление команд меню
    private void resetCommand()
    {
        commandN = 0;
        commandStr = new String[7];
        commandType = new int[7];
        selectID = 0;
    }

    // класс длля отображения текста с прокруткой
    public class Text
    {
        // количество строк
        private int max = 50;
        /**
         * Word wrapping scans characters up to index 19, so a wrapped row is at most about 19
         * characters.
         */
        private int maxStr = 18;
        private String text[] = new String[max];
        private byte align[] = new byte[max];
        private byte format[] = new byte[max];
        private byte info[];
        private int size;
        private int lenPage;
        private int pages;
        /**
         * Line height in pixels; current is the page being shown, counted from 0.
         */
        private int px;
        private int current = 0;
        private byte ALEFT = 0;
        private byte ACENTER = 1;
        private byte ARIGHT = 2;
        private byte ANORMAL = 0;
        private byte ABOLD = 1;
        public Font FONT_NORMAL = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        public Font FONT_BOLD = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

        /**
         * Entries end with '|', and text after the last '|' is dropped. A leading '<' starts a
         * 4-character tag: '-' at position 2 word-wraps, 'c' there centres, 'r' at position 1
         * right-aligns, and 'n' there is normal weight, otherwise bold. Rows past max are dropped.
         */
        public Text(String txt, int len, int px)// len - строк на странице, px - высота строки
        {
            String all = txt;
            int i = 0;
            int n = 0;
            while (true)
            {

                int num = all.indexOf('|');
                // Parsing stops when no '|' remains or when max rows are filled.
                if (num != -1 && i < max)
                {
                    if (all.charAt(0) == '<')
                    {
                        if (all.charAt(2) == '-')
                        {
                            // The line body starts after the 4-character tag.
                            String text = String.valueOf(all.toCharArray(), 4, num - 4);
                            do
                            {
                                this.text[i] = getRow(text);
                                format[i] = ANORMAL;
                                align[i] = ALEFT;
                                // The rest of the text starts at the split point, which is usually
                                // the space, and the row is trimmed only after its length has been
                                // used here.
                                text = String.valueOf(text.toCharArray(), this.text[i].length(), text.length() - this.text[i].length());
                                this.text[i] = this.text[i].trim();
                                i++;
                            }
                            while (text.length() != 0 && i < max);
                        }
                        else
                        {
                            this.text[i] = String.valueOf(all.toCharArray(), 4, num - 4);
                            if (all.charAt(2) == 'c')
                                align[i] = ACENTER;
                            else if (all.charAt(1) == 'r')
                                align[i] = ARIGHT;
                            else
                                align[i] = ALEFT;
                            if (all.charAt(1) == 'n')
                                format[i] = ANORMAL;
                            else
                                format[i] = ABOLD;
                            i++;
                        }
                    }
                    else
                    {
                        this.text[i] = String.valueOf(all.toCharArray(), 0, num);
                        format[i] = ANORMAL;
                        align[i] = ALEFT;
                        i++;
                    }
                }
                else
                {
                    break;
                }
                // Drops the parsed entry together with its '|' before looking for the next one.
                all = String.valueOf(all.toCharArray(), num + 1, all.length() - num - 1);
            }
            size = i;
            lenPage = len;
            // Pages that the lines fill, at least one: 10 lines at 7 per page give 2 pages, 14 give 2.
            pages = (i - 1) / len;
            pages++;
            this.px = px;
            current = 0;
        }

        private String getRow(String text)
        {
            char lt[] = text.toCharArray();
            int k = 0;
            for (int i = 0; i < lt.length; i++)
            {
                // Keeps the last space at or before index 19. In "the quick brown fox jumps" the
                // space at 19 wins, so the row is "the quick brown fox" and " jumps" remains.
                if (lt[i] == ' ')
                    k = i;
                if (i > maxStr)
                    break;
            }

            // A space only at index 0 counts as no space, so the whole remainder becomes one row;
            // " jumps" is taken whole and trimmed to "jumps".
            if (k == 0)
                k = lt.length;
            return String.valueOf(text.toCharArray(), 0, k);
        }

        public void draw(Graphics g)
        {
            int al, x;
            // Page p shows rows p*lenPage up to the next page start, or up to size on the last
            // page.
            int start = current * lenPage;
            for (int i = 0; i < lenPage; i++)
                if (i + start < size)
                {
                    if (format[i + start] == ANORMAL)
                        g.setFont(FONT_NORMAL);
                    else
                        g.setFont(FONT_BOLD);
                    al = Graphics.BASELINE | Graphics.LEFT;
                    x = 3;
                    if (align[i + start] == ACENTER)
                    {
                        al = Graphics.BASELINE | Graphics.HCENTER;
                        x = globalValue.Width / 2;
                    }
                    else if (align[i + start] == ARIGHT)
                    {
                        al = Graphics.BASELINE | Graphics.RIGHT;
                        x = globalValue.Width - 3;
                    }
                    // Baselines step by px from top: with px 14, the first row of each page sits
                    // at 65 + 14 = 79.
                    g.drawString(text[i + start], x, top + i * px + px, al);
                }

        }

        public void prev()
        {
            // prev and next clamp the page between 0 and pages - 1, so extra key presses do
            // nothing.
            if (current == 0)
                return;
            current--;
        }

        public void next()
        {
            if (current + 1 >= pages)
                return;
            current++;
        }
    }

}
