/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.font;

/** Measures text as a font lays it out on one line. */
public final class FontUtils {

	/** Advance per character, as a share of the line height, for fonts other than Font. */
	private static final float FALLBACK_ADVANCE = 0.6f;

	private FontUtils() {
	}

	/** The width of the text in pixels; never 0 for non-empty text. */
	public static float measureText(IFont pFont, CharSequence pText) {
		if (pText.length() == 0) {
			return 0;
		}
		if (pFont instanceof Font) {
			return ((Font) pFont).measureText(pText);
		}
		return FALLBACK_ADVANCE * pFont.getLineHeight() * pText.length();
	}
}
