/*
 * Places each child inside the container's padding, keeping in used how much room the earlier
 * children took. measure adds up preferred lengths along the axis, keeps the largest across it and
 * adds the padding of both sides. Any axis other than 2 is laid out as 1.
 */
package unnamed;

/**
 * Places children in one line: axis 1 left to right, 2 top to bottom. Each child gets its
 * preferred length along the axis, as far as room is left, and the full breadth across it.
 */
public final class BoxLayout extends Layout {
	private final int axis;

	public BoxLayout(int axis) {
		this.axis = axis;
	}

	public void layout(Container container) {
		Style style = container.getStyle();
		// With rtl, getPadding swaps sides 1 and 3, so the right padding becomes the left offset,
		// but the children are still placed from the left.
		int left = style.getPadding(container.isRtl(), 1);
		int top = style.getPadding(false, 0);
		int innerWidth = container.getWidth() - left - style.getPadding(container.isRtl(), 3);
		int innerHeight = container.height - top - style.getPadding(false, 2);
		int used = 0;
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component child = container.getComponent(i);
			if (axis == 2) {
				child.setX(left);
				child.setY(top + used);
				child.setWidth(innerWidth);
				// Clipped to the room left: with 50 inner pixels, two children that prefer 30 each
				// get 30 and then 20.
				child.setHeight(Math.min(child.getPreferredHeight(), innerHeight - used));
				used += child.height;
			} else {
				child.setX(left + used);
				child.setY(top);
				child.setWidth(Math.min(child.getPreferredWidth(), innerWidth - used));
				child.setHeight(innerHeight);
				used += child.width;
			}
		}
	}

	public Size measure(Container container) {
		int along = 0;
		int across = 0;
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component child = container.getComponent(i);
			int w = child.getPreferredWidth();
			int h = child.getPreferredHeight();
			along += axis == 2 ? h : w;
			across = Math.max(across, axis == 2 ? w : h);
		}
		Style style = container.getStyle();
		// Both sides are summed, so the rtl swap would not change the total and false is passed.
		int insetWidth = style.getPadding(false, 1) + style.getPadding(false, 3);
		int insetHeight = style.getPadding(false, 0) + style.getPadding(false, 2);
		return axis == 2 ? new Size(across + insetWidth, along + insetHeight)
				: new Size(along + insetWidth, across + insetHeight);
	}
}
