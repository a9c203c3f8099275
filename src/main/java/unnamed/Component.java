package unnamed;

/**
 * A box on the screen at x, y relative to its container.
 */
public class Component {
	int x;
	int y;
	int width;
	int height;
	private final Style style = new Style();
	private boolean rtl;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public Style getStyle() {
		return style;
	}

	public int getPreferredWidth() {
		return 0;
	}

	public int getPreferredHeight() {
		return 0;
	}

	public boolean isRtl() {
		return rtl;
	}

	public void setRtl(boolean rtl) {
		this.rtl = rtl;
	}

	/** Paints at 0, 0: the caller has moved the origin to this component. */
	public void paint(Surface g) {
		if (style.background != null) {
			g.drawImage(style.background, 0, 0);
		}
	}

	public void keyPressed(int keyCode) {
	}
}
