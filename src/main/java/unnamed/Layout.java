package unnamed;

/**
 * Places a container's children and measures the room they need.
 */
public abstract class Layout {
	public abstract void layout(Container container);

	public abstract Size measure(Container container);
}
