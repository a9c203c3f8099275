/*
 * Wraps an lcdui Image read from a jar resource path; load passes on the IOException when the
 * resource cannot be read.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * An image read from the jar.
 */
public final class Picture {
	final Image image;

	private Picture(Image image) {
		this.image = image;
	}

	public static Picture load(String path) throws IOException {
		return new Picture(Image.createImage(path));
	}
}
