/*
 * Shows one block of text in a titled form with a back command that returns the display to a given
 * menu.
 */
package cats;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public class mbText extends Form implements CommandListener{
	private Command back=new Command("",Command.BACK,1);
	private gameMIDlet parent=null;
	private MainMenu menu=null;
	
	public mbText(String title,String texte,gameMIDlet m,MainMenu mph){
		super(title);
		parent=m;
		menu=mph;
		append(texte);		
		addCommand(back);
		// Registering this form as its own listener routes the back command to commandAction
		// below.
		setCommandListener(this);
		
	}
	public void commandAction(Command c, Displayable d) {
		// Commands are matched by identity, so only this form's own back command switches screens.
		if (c==back){
			parent.setDisplayable(menu);
		}
	}
	 
	
}
