package unnamed;

import javax.microedition.lcdui.Canvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in the emulator's headless mode and presses the phone's keys.
 */
public final class Phone {
	/** Starts the MIDlet on a thread that ends when startApp returns. */
	public static Thread start() {
		System.setProperty("java.awt.headless", "true");
		Thread thread = new Thread() {
			public void run() {
				Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
						"com.zenrivo.controller.Midlet"});
			}
		};
		thread.start();
		return thread;
	}

	public static void press(int gameAction) throws InterruptedException {
		int keyCode = InputManager.getInstance().getKeyCode(gameAction);
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
		Thread.sleep(100);
	}

	public static Screen shown() {
		return InputManager.getInstance().screen;
	}

	/** The main menu's list. */
	public static ListBox menuList(Screen menu) {
		return (ListBox) ((Container) menu.getComponent(0)).getComponent(0);
	}

	public static final int UP = Canvas.UP;
	public static final int DOWN = Canvas.DOWN;
	public static final int FIRE = Canvas.FIRE;
}
