package com.zenrivo.controller;

import unnamed.ListRenderer;
import unnamed.Surface;

/**
 * Paints a menu entry's text; the selected entry on a dark bar.
 */
public final class MenuItemRenderer implements ListRenderer {
	public void paint(Surface g, Object item, int x, int y, int width, int height,
			boolean selected) {
		if (selected) {
			g.setColor(0x204080);
			g.fillRect(x, y, width, height);
		}
		g.setColor(selected ? 0xFFFFFF : 0x000000);
		g.drawString(item.toString(), x + 4, y + 2);
	}
}
