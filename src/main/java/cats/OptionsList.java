/*
 * Lists the Sound and Vibration options with selections loaded from the shared
 * globalValue.isOption array, and copies them back when the back command returns to the main menu.
 */
package cats;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class OptionsList extends List implements CommandListener {
	private gameMIDlet parent = null;
	private Command back = new Command("", Command.BACK, 2);
	private MainMenu menu = null;

	public OptionsList(String title, int listType, gameMIDlet parent, MainMenu menu) {
		super(title, listType);
		this.menu = menu;
		init(parent);
	}

	private void init(gameMIDlet parent) {
		this.parent = parent;

		addCommand(back);
		setCommandListener(this);

		Resources rs = new Resources();
		append(rs.getString("Sound"), null);
		append(rs.getString("Vibration"), null);
		rs = null;

		// Entries are appended first because the flags are applied to existing entries by index.
		setSelectedFlags(globalValue.isOption);
	}

	public void commandAction(Command command, Displayable disp) {
		if (command == this.back) {
			parent.setDisplayable(menu);

			List list = (List) disp;
			// Changes are saved only when leaving through back.
			list.getSelectedFlags(globalValue.isOption);
		}
	}
}
