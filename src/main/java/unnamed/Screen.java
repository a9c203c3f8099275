package unnamed;

/**
 * A container that fills the display. The shown screen is painted and gets the keys.
 */
public class Screen extends Container {
	private final String title;
	private NavigationListener back;
	private NavigationListener forward;

	public Screen() {
		this(null);
	}

	public Screen(String title) {
		super(new BoxLayout(2));
		this.title = title;
	}

	public void setNavigationListeners(NavigationListener back, NavigationListener forward) {
		this.back = back;
		this.forward = forward;
	}

	/** Shows this screen; its listeners are handed the screen shown before and this one. */
	public void show() {
		InputManager input = InputManager.getInstance();
		Screen previous = input.screen;
		input.setTitle(title);
		width = input.getWidth();
		height = input.getHeight();
		invalidate();
		input.screen = this;
		update(back, previous);
		update(forward, previous);
		input.repaint();
	}

	private void update(NavigationListener listener, Screen previous) {
		if (listener != null) {
			listener.setItems(previous, this);
			listener.update();
		}
	}
}
