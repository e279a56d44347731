/*
 * Shows a single block of text in a MIDP Form with one Back command. Choosing Back puts the menu
 * that opened the form back on screen.
 */
package cats;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class TextForm extends Form implements CommandListener {
    private Command backCommand;
    private gameMIDlet midlet;
    private MenuScreen parentMenu;
    
    public TextForm(final String label, final String text, final gameMIDlet midlet, final MenuScreen parentMenu) {
        super(label);
        this.backCommand = new Command("Back", Command.BACK, 2);
        this.midlet = midlet;
        this.parentMenu = parentMenu;
        super.append(text);
        super.addCommand(this.backCommand);
        super.setCommandListener(this);
    }
    
    /**
     * Only Back is handled; any other command leaves the form showing.
     */
    public void commandAction(final Command command, final Displayable displayable) {
        if (command == this.backCommand) {
            this.midlet.setScreen(this.parentMenu);
        }
    }
}
