/*
 * Checks FlowLayout on containers of boxes with fixed preferred sizes. row sets the width and
 * direction, adds the boxes and lays them out through invalidate.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FlowLayoutTest {
	private static Component box(final int preferredWidth, final int preferredHeight) {
		return new Component() {
			public int getPreferredWidth() {
				return preferredWidth;
			}

			public int getPreferredHeight() {
				return preferredHeight;
			}
		};
	}

	private static Container row(int width, boolean rtl, Component[] children) {
		Container container = new Container(new FlowLayout());
		container.setWidth(width);
		container.setRtl(rtl);
		for (int i = 0; i < children.length; i++) {
			container.addComponent(children[i]);
		}
		container.invalidate();
		return container;
	}

	@Test
	public void wrapsAFullRow() {
		Component[] c = {box(40, 10), box(40, 20), box(40, 10)};
		Container container = row(100, false, c);
		// 40 + 40 fits in 100, so the second box follows the first at x 40.
		assertEquals(40, c[1].x);
		assertEquals(0, c[1].y);
		assertEquals(0, c[2].x);
		// The third box would reach 120, so it wraps to the second row at the first row's tallest
		// height, 20; the two rows give a preferred height of 20 + 10 = 30.
		assertEquals(20, c[2].y);
		assertEquals(30, container.getPreferredHeight());
	}

	@Test
	public void mirrorsRightToLeft() {
		Component[] c = {box(30, 10), box(20, 10)};
		row(100, true, c);
		// Right to left starts at the right edge: 100 - 30 = 70, then 70 - 20 = 50.
		assertEquals(70, c[0].x);
		assertEquals(50, c[1].x);
	}

	@Test
	public void unsizedContainerTakesItsOneRowSize() {
		Component[] c = {box(40, 10), box(40, 20), box(40, 10)};
		Container container = row(0, false, c);
		container.getStyle().setPadding(1, 5);
		// All three boxes on one row: 3 × 40 plus the left padding of 5 gives 125.
		assertEquals(125, container.getPreferredWidth());
		// The second invalidate is expected to give the unsized container its measured size, which
		// Container.invalidate does only when usePreferredSize was called and the width is still
		// 0; the height is the tallest box, 20.
		container.invalidate();
		assertEquals(125, container.getWidth());
		assertEquals(20, container.height);
	}
}
