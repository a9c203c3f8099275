package unnamed;

/**
 * Padding and margin per side (0 top, 1 left, 2 bottom, 3 right) and the background image.
 */
public final class Style {
	private final int[] padding = new int[4];
	private final int[] margin = new int[4];
	Picture background;

	public void setPadding(int side, int value) {
		padding[side] = value;
	}

	// right to left swaps the left and right sides
	public int getPadding(boolean rtl, int side) {
		return padding[rtl && side % 2 == 1 ? 4 - side : side];
	}

	public int getMargin(boolean rtl, int side) {
		return margin[rtl && side % 2 == 1 ? 4 - side : side];
	}

	public int getInset(int side) {
		return padding[side];
	}

	public void setBackgroundImage(Picture image) {
		background = image;
	}
}
