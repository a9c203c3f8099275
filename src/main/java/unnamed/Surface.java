package unnamed;

import javax.microedition.lcdui.Graphics;

import com.zenrivo.controller.Session;

/**
 * The drawing calls of the toolkit, on the Graphics that painting gets.
 */
public final class Surface {
	private final Graphics g;

	public Surface(Graphics g) {
		this.g = g;
	}

	public void setColor(int rgb) {
		g.setColor(rgb);
	}

	public void fillRect(int x, int y, int width, int height) {
		g.fillRect(x, y, width, height);
	}

	public void drawString(String text, int x, int y) {
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public void drawImage(Picture picture, int x, int y) {
		g.drawImage(picture.image, x, y, Graphics.TOP | Graphics.LEFT);
	}

	public void translate(int x, int y) {
		g.translate(x, y);
	}

	/** Records a send's outcome on the session: 1 sent, 0 failed. */
	public static void reportStatus(Session session, int status) {
		session.status = status;
	}
}
