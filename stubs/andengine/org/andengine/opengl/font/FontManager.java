/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.font;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the fonts that have been loaded. */
public class FontManager {

	private final Set<Font> mFontsLoaded = new LinkedHashSet<Font>();

	public FontManager() {
	}

	void loadFont(Font pFont) {
		this.mFontsLoaded.add(pFont);
	}
}
