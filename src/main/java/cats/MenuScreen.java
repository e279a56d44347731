/*
 * Builds the main menu as a MIDP List of localised labels, then routes each selection by comparing
 * the chosen string with those labels. The choices start a new game, resume one, open the options
 * list, show help or about text, or quit. Continue appears only when a game screen is exiting or a
 * saved name exists. Sub-screens receive this menu so that they can return to it. A single
 * GameScreen is kept across selections: New Game clears and replaces it, while Continue reuses it
 * or loads saved state into a new one.
 */
package cats;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class MenuScreen extends List implements CommandListener {
    private gameMIDlet midlet = null;
    private GameScreen gameScreen = null;
    /**
     * Fixed indices: 0 Continue, 1 New Game, 2 Options, 3 Help, 4 Quit, 5 About. The list shows
     * About before Quit, so list positions differ from these indices.
     */
    private String[] menuItems = new String[6];
    private LocalStrings resources;
    /**
     * Set while a game screen is being built or shown, so that a second command arriving meanwhile
     * is dropped instead of creating another screen.
     */
    private boolean commandBusy = false;
    private String helpText;
    private String aboutText;
    private Command selectCommand = new Command("Select", Command.OK, 1);
    
    public MenuScreen(final String label, final int theListType, final gameMIDlet midlet) {
        super(label, theListType);
        this.resources = new LocalStrings();
        this.menuItems[0] = this.resources.localize("Continue");
        this.menuItems[1] = this.resources.localize("NewGame");
        this.menuItems[2] = this.resources.localize("Options");
        this.menuItems[3] = this.resources.localize("Help");
        this.menuItems[4] = this.resources.localize("Quit");
        this.menuItems[5] = this.resources.localize("About");
        this.helpText = this.resources.localize("HelpText");
        this.aboutText = this.resources.localize("AboutText");
        // The localised texts use '|' to mark line breaks, which become real newlines when shown
        // in a TextForm.
        this.helpText = this.helpText.replace('|', '\n');
        this.aboutText = this.aboutText.replace('|', '\n');
        // The localised labels are kept in fields, so the string source is no longer needed once
        // the constructor has read them.
        this.resources = null;
        this.setup(midlet);
    }
    
    /**
     * Safe to call again on an already filled list. Adding the same Command a second time has no
     * effect in MIDP, and entries are appended only while the list holds at most one item.
     */
    public void setup(final gameMIDlet midlet) {
        this.midlet = midlet;
        super.addCommand(this.selectCommand);
        super.setCommandListener(this);
        // Continue must sit at index 0, because removeContinue only checks that position. It is
        // inserted only when it is not already there, so repeated calls never duplicate it.
        if ((this.gameScreen != null && this.gameScreen.isExiting()) || GameConstants.saveName.length() > 5) {
            if (super.size() == 0) {
                super.append(this.menuItems[0], null);
            }
            else if (!this.menuItems[0].equals(super.getString(0))) {
                super.insert(0, this.menuItems[0], null);
            }
            super.setSelectedIndex(0, true);
        }
        // On a first call with a save present, Continue is appended, the size is 1, and the other
        // five entries follow. Without a save, the size is 0 and the same five are appended. With
        // a full list, nothing is added.
        if (super.size() <= 1) {
            super.append(this.menuItems[1], null);
            super.append(this.menuItems[2], null);
            super.append(this.menuItems[3], null);
            super.append(this.menuItems[5], null);
            super.append(this.menuItems[4], null);
        }
    }
    
    /**
     * The Command argument is ignored: every command acts on whichever entry is currently
     * selected. Matching is by label text, so the first label in this order that equals the
     * selection decides the action.
     */
    public void commandAction(final Command command, final Displayable displayable) {
        if (this.commandBusy) {
            return;
        }
        final List list = (List)displayable;
        final String s = list.getString(list.getSelectedIndex());
        if (s.equals(this.menuItems[1])) {
            this.commandBusy = true;
            if (this.gameScreen != null) {
                // The previous game screen is cleared before a new one replaces it, so two game
                // screens never run at once.
                this.gameScreen.clear();
                this.gameScreen = null;
            }
            this.gameScreen = new GameScreen(this.midlet, this, true);
            this.midlet.setScreen(this.gameScreen);
            this.commandBusy = false;
        }
        else if (s.equals(this.menuItems[2])) {
            this.midlet.setScreen(new OptionsMenu(this.menuItems[2], 2, this.midlet, this));
        }
        else if (s.equals(this.menuItems[3])) {
            this.midlet.setScreen(new TextForm(this.menuItems[3], this.helpText, this.midlet, this));
        }
        else if (s.equals(this.menuItems[5])) {
            this.midlet.setScreen(new TextForm(this.menuItems[5], this.aboutText, this.midlet, this));
        }
        else if (s.equals(this.menuItems[0])) {
            // GameScreen.loading stays true while the screen is created and shown, and is reset
            // afterwards. Saved state is loaded only when no game screen is held in memory;
            // otherwise the existing one simply resumes.
            this.commandBusy = true;
            GameScreen.loading = true;
            if (this.gameScreen == null) {
                GameScreen.loadState(GameConstants.saveName);
                this.gameScreen = new GameScreen(this.midlet, this, false);
            }
            this.gameScreen.exiting = false;
            this.midlet.setScreen(this.gameScreen);
            GameScreen.loading = false;
            this.commandBusy = false;
        }
        else if (s.equals(this.menuItems[4])) {
            // The current screen is shown once more before the MIDlet reports itself destroyed.
            this.midlet.showCurrentScreen();
            this.midlet.notifyDestroyed();
        }
    }
    
    /**
     * The list must not be empty, because List.getString throws for an index outside the list.
     */
    public void removeContinue() {
        if (super.getString(0).equals(this.menuItems[0])) {
            super.delete(0);
        }
    }
}
