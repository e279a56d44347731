/*
 * Shows a list with Sound and Vibration entries whose selection mirrors GameConstants.optionFlags,
 * and returns to the home menu on Back, storing the new selection.
 */
package cats;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class OptionsMenu
extends List
implements CommandListener{
    
    //****************************************************************
    // local variables
    //****************************************************************
    
    private gameMIDlet midlet= null;
    
    private Command    back= new Command("Back", Command.BACK,2);
    private MenuScreen homeScreen= null;
    
    
    //****************************************************************
    // constructor
    //****************************************************************
    
    public OptionsMenu(String labl, int type, gameMIDlet mid, MenuScreen home){
        super(labl, type);
        homeScreen= home;
        init(mid);
    }
    
    
    private void init(gameMIDlet mid){
        midlet= mid;
        addCommand(back);
        setCommandListener(this);
        // Labels are localized when the menu is built; keys with no translation show as given.
        LocalStrings ls= new LocalStrings();
        append(ls.localize("Sound"),null);
        append(ls.localize("Vibration"),null);
        // Append order maps optionFlags index 0 to Sound and index 1 to Vibration, and the array
        // needs at least two entries.
        setSelectedFlags(GameConstants.optionFlags);
    }

    public void commandAction(Command c, Displayable d){
        if(c==back){
            // After the screen switch, getSelectedFlags fills optionFlags in place, so the choices
            // outlast this screen; any other command is ignored.
            midlet.setScreen(homeScreen);
            ((List)d).getSelectedFlags(GameConstants.optionFlags);
        }
    } // commandAction
    
    //****************************************************************
    // close class
}
