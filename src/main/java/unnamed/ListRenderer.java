package unnamed;

/**
 * Paints one entry of a ListBox in the row at x, y.
 */
public interface ListRenderer {
	void paint(Surface g, Object item, int x, int y, int width, int height, boolean selected);
}
