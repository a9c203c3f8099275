package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

/**
 * A list of entries, one a row, painted through its renderer. UP and DOWN move the selection.
 */
public class ListBox extends Component {
	final Vector items = new Vector();
	private ListRenderer renderer;
	private int selected = -1;
	// the first row shown
	int top;

	public void setRenderer(ListRenderer renderer) {
		this.renderer = renderer;
	}

	public void addItem(Object item) {
		items.addElement(item);
	}

	public int getSelectedIndex() {
		return selected;
	}

	/** Selects index; scrollTo brings that row into view. */
	public void setSelectedIndex(int index, boolean scrollTo) {
		selected = index;
		int rows = Math.max(1, height / rowHeight());
		if (scrollTo && index < top) {
			top = index;
		} else if (scrollTo && index >= top + rows) {
			top = index - rows + 1;
		}
	}

	public int getPreferredHeight() {
		return items.size() * rowHeight();
	}

	public void keyPressed(int keyCode) {
		int action = InputManager.getInstance().getGameAction(keyCode);
		if (action == Canvas.UP && selected > 0) {
			setSelectedIndex(selected - 1, true);
		} else if (action == Canvas.DOWN && selected < items.size() - 1) {
			setSelectedIndex(selected + 1, true);
		}
	}

	public void paint(Surface g) {
		super.paint(g);
		int h = rowHeight();
		// only whole rows that fit
		for (int i = top; i < items.size() && (i - top + 1) * h <= height; i++) {
			renderer.paint(g, items.elementAt(i), 0, (i - top) * h, width, h, i == selected);
		}
	}

	private static int rowHeight() {
		return Font.getDefaultFont().getHeight() + 4;
	}
}
