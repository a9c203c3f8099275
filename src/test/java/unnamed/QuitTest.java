/*
 * Launches the MIDlet, selects entry 9, the last of ten, and expects FIRE there to leave no Midlet
 * current in the emulator.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.zenrivo.controller.Midlet;

public class QuitTest {
	@Test
	public void fireOnQuitEndsTheMidlet() throws Exception {
		Phone.start().join();
		Phone.menuList(Phone.shown()).setSelectedIndex(9, true);
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Midlet);
		Phone.press(Phone.FIRE);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof Midlet);
	}
}
