package unnamed;

/**
 * Lays out components left to right across the enclosing container, wrapping
 * onto a new row when the current row has no room left for the next
 * component.
 */
public final class FlowLayout extends Layout {
	// 3 aligns rows right, 4 centres them, any other value leaves them left aligned
	private int alignment = 1;

	/**
	 * Places children in rows. Each child gets its preferred size, with width capped at the
	 * available width minus its side margins. Side 0 is applied above a child, 2 below, 1 before
	 * and 3 after.
	 */
	public final void layout(Container container) {
		int horzInsets = container.getStyle().getPadding(container.isRtl(), 1);
		int availableWidth = container.getOuterWidth() - container.getScrollbarWidth()
				- container.getStyle().getPadding(container.isRtl(), 3) - horzInsets;

		// In right-to-left mode, the scrollbar width is added to the offset where each row starts.
		int toLeft = ((container.isRtl()) ? horzInsets + container.getScrollbarWidth()
				: horzInsets);
		int currX = toLeft;

		int currY = container.getStyle().getPadding(false, 0);
		int lastBreakIndx = 0;
		int rowHeight = 0;

		// get pref width and height of each child
		int numOfComps = container.getComponentCount();
		for (int i = 0; i < numOfComps; i++) {
			Component child = container.getComponent(i);
			Style childStyle = child.getStyle();
			int pw = Math.min(availableWidth
					- childStyle.getMargin(false, 1)
					- childStyle.getMargin(false, 3),
					child.getPreferredWidth());
			// set to preferred width, but limited by available width
			child.setWidth(pw);
			child.setHeight(child.getPreferredHeight());

			// wrap when this is not the first component of the row and it
			// does not fit
			if (currX != container.getStyle().getPadding(container.isRtl(), 1)
					&& (currX + child.getPreferredWidth() >= availableWidth)) {
				// break line
				// align, and reset the start of the next row
				this.alignChildren(container,
						container.getStyle().getPadding(container.isRtl(), 1),
						currY, availableWidth - currX, lastBreakIndx, i);

				// The child that did not fit starts the new row. currY moves down by the finished
				// row's height, and rowHeight restarts from this child alone.
				currX = toLeft + child.getStyle().getMargin(false, 1);
				currY += rowHeight;

				int currXpos = currX;
				// In right-to-left mode, x is mirrored but never placed left of the child's
				// margin. currXpos keeps the unmirrored position for advancing. Example:
				// availableWidth 200, toLeft 10, offset 20, width 50 gives 200 + 10 - 10 - 50 =
				// 150.
				if (container.isRtl()) {
					// move co-ordinate back
					currX = Math.max(availableWidth + toLeft - (currX - toLeft)
							- child.getPreferredWidth(), childStyle.getMargin(false, 1));
				}

				child.setX(currX);
				child.setY(currY + child.getStyle().getMargin(false, 0));

				rowHeight = child.getPreferredHeight() + child.getStyle().getMargin(false, 0)
						+ child.getStyle().getMargin(false, 2);
				currX = currXpos + child.getPreferredWidth() + child.getStyle().getMargin(false, 3);
				// lastBreakIndx is the first child of the current row, so alignChildren later
				// handles indices lastBreakIndx up to the next break.
				lastBreakIndx = i;

			} else {
				currX += child.getStyle().getMargin(false, 1);
				int currXpos = currX;
				if (container.isRtl()
				) {
					// move co-ordinate back
					currX = Math.max(availableWidth + toLeft - (currX - toLeft)
							- child.getPreferredWidth(), childStyle.getMargin(false, 1));
				}
				child.setX(currX);
				child.setY(currY + child.getStyle().getMargin(
						child.isRtl(), 0));

				currX = currXpos + child.getPreferredWidth() + child.getStyle().getMargin(false, 3);
				rowHeight = Math.max(rowHeight, child.getPreferredHeight()
						+ child.getStyle().getMargin(false, 0)
						+ child.getStyle().getMargin(false, 2));

			}
		}
		// align the last row
		alignChildren(container, container.getStyle().getPadding(container.isRtl(), 1),
				currY, availableWidth - currX, lastBreakIndx, numOfComps);

	}

	/**
	 * Align the components of container for the row, starting from startIndx and
	 * continuing through to endIndx.
	 * 
	 * @param container
	 *            the container of components to align.
	 * @param currX
	 *            the current x position.
	 * @param rowY
	 *            the y position of the row.
	 * @param extraSpace
	 *            the remaining space for a row.
	 * @param startIndx
	 *            the start position of the components for the row.
	 * @param endIndx
	 *            the end index of the components for the row.
	 */
	private void alignChildren(Container container, int currX, int rowY,
			int extraSpace, int startIndx, int endIndx) {
		switch (alignment) {
		case 3: {
			currX += extraSpace;
			break;
		}
		case 4: {
			if (container.isRtl()) {
				// Centring shifts the row by half the leftover space, negated in right-to-left
				// mode. For example, extraSpace 30 shifts it by 15.
				currX -= (extraSpace / 2);
			} else {
				currX += extraSpace / 2;
			}
			break;
		}
		default:
			break;
		}

		// determine total insets of container
		Style cInsets = container.getStyle();
		int hInsets = cInsets.getInset(1) + cInsets.getInset(3);
		for (int i = startIndx; i < endIndx; i++) {
			Component child = container.getComponent(i);
			Style childStyle = child.getStyle();
			// width of component and insets
			int cWidth = child.getWidth()
					+ childStyle.getMargin(false, 1)
					+ childStyle.getMargin(false, 3);
			// A child whose width plus margins and container insets reaches the container width is
			// not shifted. Every child's y is still reset to the row y plus its top margin.
			if (cWidth + hInsets < container.getWidth()) {
				child.setX(child.getX() + currX);
			}
			child.setY(rowY + child.getStyle().getMargin(false, 0));
		}
	}

	/**
	 * Preferred height is the tallest child plus one child height per wrap. Preferred width is the
	 * widest row. Padding is then added on every side.
	 */
	public final Size measure(Container container) {
		// with no width set, fall back to the preferred size
		int width = container.getWidth();
		// width is read before usePreferredSize, so a container with width 0 never wraps here and
		// measures as a single row.
		if (width == 0) {
			container.usePreferredSize();
		}

		int prefWidth = 0;
		int prefHeight = 0;
		int rowWidth = 0;
		// determine total insets of container
		int numOfComps = container.getComponentCount();
		Style cInsets = container.getStyle();
		int hInsets = cInsets.getInset(1) + cInsets.getInset(3);

		for (int i = 0; i < numOfComps; i++) {
			Component child = container.getComponent(i);
			// determine row height
			prefHeight = Math.max(prefHeight,
					child.getPreferredHeight()
					+ child.getStyle().getMargin(false, 0)
							+ child.getStyle().getMargin(false, 2));

			// determine preferred width
			int cWidth = child.getPreferredWidth()
					+ child.getStyle().getMargin(false, 3)
							+ child.getStyle().getMargin(false, 1);
			// assume no wrapping
			rowWidth += cWidth;
			// determine if the row needs to wrap
			if (width > hInsets && rowWidth >= width && i > 0) {
				// update total preferred height
				prefHeight += child.getPreferredHeight()
						+ child.getStyle().getMargin(false, 0)
								+ child.getStyle().getMargin(false, 2);

				prefWidth = Math.max(rowWidth, prefWidth);
				// start the new row with this component
				rowWidth = cWidth;
			}
		}
		// finally account for the last row of components and the insets
		prefWidth = Math.max(rowWidth, prefWidth);
		return new Size(prefWidth
				+ container.getStyle().getPadding(false, 1)
				+ container.getStyle().getPadding(false, 3), prefHeight
				+ container.getStyle().getPadding(false, 0)
				+ container.getStyle().getPadding(false, 2));
	}

}
