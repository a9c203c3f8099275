package unnamed;

/**
 * Something the toolkit updates when the shown screen changes.
 */
public interface EventHandler {
	void update();
}
