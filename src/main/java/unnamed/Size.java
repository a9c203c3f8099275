package unnamed;

/**
 * A width and a height, as a layout measures them.
 */
public final class Size {
	public final int width;
	public final int height;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
