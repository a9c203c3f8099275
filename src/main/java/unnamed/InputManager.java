package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The one Canvas the MIDlet shows: it paints the shown Screen and hands it the keys.
 */
public final class InputManager extends Canvas {
	private static InputManager instance;
	Screen screen;

	public static void init(MIDlet midlet) {
		instance = new InputManager();
		Display.getDisplay(midlet).setCurrent(instance);
	}

	public static InputManager getInstance() {
		return instance;
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (screen != null) {
			screen.paint(new Surface(g));
		}
	}

	protected void keyPressed(int keyCode) {
		if (screen != null) {
			screen.keyPressed(keyCode);
			repaint();
		}
	}
}
