/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A Font whose glyphs have an outline of a width and colour, optionally the outline only. */
public class StrokeFont extends Font {

	private final float mStrokeWidth;
	private final int mStrokeColor;
	private final boolean mStrokeOnly;

	public StrokeFont(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, int pColor, float pStrokeWidth, int pStrokeColor,
			boolean pStrokeOnly) {
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColor);
		this.mStrokeWidth = pStrokeWidth;
		this.mStrokeColor = pStrokeColor;
		this.mStrokeOnly = pStrokeOnly;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "(stroke " + this.mStrokeWidth + " #"
				+ Integer.toHexString(this.mStrokeColor) + (this.mStrokeOnly ? ", stroke only)" : ")");
	}
}
