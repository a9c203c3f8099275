/*
 * Drives the splash, the main menu and the game screen with Phone key presses after one launch
 * made in launch. That launch records the screen shown 1.5 s after start, the time startApp took,
 * the Midlet and the menu's ListBox. The tests share that list and the shown screen, so the ones
 * that rely on a selection set it first. fireOpensTheLinks listens to the emulator's messages and
 * keeps the last word of each, the requested URL.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import com.zenrivo.controller.MainMenu;
import com.zenrivo.controller.Midlet;

public class MenuTest {
	private static Screen splash;
	private static long launchMillis;
	private static Midlet midlet;
	private static ListBox list;

	@BeforeClass
	public static void launch() throws Exception {
		long start = System.currentTimeMillis();
		Thread starting = Phone.start();
		// Sampled mid-launch, so the splash is expected to still be shown.
		Thread.sleep(1500);
		splash = Phone.shown();
		starting.join();
		launchMillis = System.currentTimeMillis() - start;
		midlet = (Midlet) MIDletBridge.getCurrentMIDlet();
		list = Phone.menuList(midlet.tmenu);
	}

	@Test
	public void splashThenMenu() {
		assertFalse(splash instanceof MainMenu);
		assertNotNull(splash.getStyle().background);
		assertTrue(launchMillis >= 3000);
		assertSame(midlet.tmenu, Phone.shown());
		assertEquals(10, list.items.size());
		assertEquals(0, list.getSelectedIndex());
	}

	@Test
	public void upAndDownMoveTheSelectionInView() throws Exception {
		list.setSelectedIndex(0, true);
		for (int i = 0; i < 10; i++) {
			Phone.press(Phone.DOWN);
		}
		assertEquals(9, list.getSelectedIndex());
		// 18 stands for the row height, font height plus 4: after moving to the last entry the
		// list has scrolled, and the rows from top to the end fit in view.
		assertTrue(list.top > 0 && list.items.size() - list.top <= list.height / 18);
		for (int i = 0; i < 10; i++) {
			Phone.press(Phone.UP);
		}
		assertEquals(0, list.getSelectedIndex());
		assertEquals(0, list.top);
	}

	@Test
	public void fireOpensTheLinks() throws Exception {
		final Vector requested = new Vector();
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable e) {
				requested.addElement(text.substring(text.lastIndexOf(' ') + 1));
			}
		});
		// Changed before the presses, and the eighth request shows the new value, so the link is
		// read when FIRE is pressed.
		MainMenu.siteUrl = "http://changed.example";
		for (int i = 1; i <= 8; i++) {
			list.setSelectedIndex(i, true);
			Phone.press(Phone.FIRE);
		}
		// Waits up to 20 × 100 ms for all eight requests, which can arrive after the presses
		// return.
		for (int wait = 0; wait < 20 && requested.size() < 8; wait++) {
			Thread.sleep(100);
		}
		for (int i = 1; i <= 7; i++) {
			assertEquals("http://link" + i + ".example", requested.elementAt(i - 1));
		}
		assertEquals("http://changed.example", requested.elementAt(7));
	}

	@Test
	public void startGameShowsTheGameUntilFire() throws Exception {
		list.setSelectedIndex(0, true);
		// FIRE on entry 0 shows the game screen, a second FIRE brings the menu back, and DOWN then
		// moves the menu's selection from 0 to 1.
		Phone.press(Phone.FIRE);
		assertNotSame(midlet.tmenu, Phone.shown());
		Phone.press(Phone.FIRE);
		assertSame(midlet.tmenu, Phone.shown());
		Phone.press(Phone.DOWN);
		assertEquals(1, list.getSelectedIndex());
	}

	@Test
	public void shownScreenHandsItsListenerBothScreens() {
		final boolean[] updated = new boolean[1];
		NavigationListener listener = new NavigationListener() {
			public void update() {
				updated[0] = true;
			}

			public void draw(Surface g) {
			}

			public boolean isFocusable() {
				return false;
			}
		};
		Screen screen = new Screen();
		screen.setNavigationListeners(listener, null);
		// Only this show hands the listener its screens, so the menu is expected to be the screen
		// shown before; showing the menu afterwards does not update this listener.
		screen.show();
		midlet.tmenu.show();
		assertSame(midlet.tmenu, listener.getFirst());
		assertSame(screen, listener.getSecond());
		assertTrue(updated[0]);
		assertSame(listener, listener.withFlag(true));
	}
}
