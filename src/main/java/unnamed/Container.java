package unnamed;

import java.util.Vector;

/**
 * A component that holds others, placed by its layout.
 */
public class Container extends Component {
	private Layout layout;
	private final Vector children = new Vector();
	private boolean scrollable;
	private boolean sizeToPreferred;

	public Container(Layout layout) {
		this.layout = layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public void addComponent(Component component) {
		children.addElement(component);
	}

	public int getComponentCount() {
		return children.size();
	}

	public Component getComponent(int i) {
		return (Component) children.elementAt(i);
	}

	public int getPreferredWidth() {
		return layout.measure(this).width;
	}

	public int getPreferredHeight() {
		return layout.measure(this).height;
	}

	/**
	 * Called while measuring a container that has no width yet: it takes its preferred size
	 * when it is next laid out.
	 */
	public void usePreferredSize() {
		sizeToPreferred = true;
	}

	/** Lays the children out again, nested containers too. */
	public void invalidate() {
		if (sizeToPreferred && width == 0) {
			Size size = layout.measure(this);
			width = size.width;
			height = size.height;
		}
		layout.layout(this);
		for (int i = 0; i < children.size(); i++) {
			if (getComponent(i) instanceof Container) {
				((Container) getComponent(i)).invalidate();
			}
		}
	}

	public int getOuterWidth() {
		return width;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	// the room kept at the side for a scrollbar
	public int getScrollbarWidth() {
		return scrollable ? 4 : 0;
	}

	public void paint(Surface g) {
		super.paint(g);
		for (int i = 0; i < children.size(); i++) {
			Component child = getComponent(i);
			g.translate(child.x, child.y);
			child.paint(g);
			g.translate(-child.x, -child.y);
		}
	}

	public void keyPressed(int keyCode) {
		for (int i = 0; i < children.size(); i++) {
			getComponent(i).keyPressed(keyCode);
		}
	}
}
