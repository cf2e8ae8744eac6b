/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/**
 * A typeface at a size and colour, whose glyphs would go onto a texture. Text is measured with an
 * android.graphics.Paint of that typeface and size. Where Paint cannot really measure (no native
 * font support, as under Robolectric's legacy graphics) a character advances 0.6 of the size and
 * a line is as high as the size.
 */
public class Font implements IFont {

	private static final float FALLBACK_ADVANCE = 0.6f;

	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Paint mPaint;
	private final boolean mMeasurable;
	private final float mLineHeight;

	public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, int pColor) {
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
		this.mPaint = new Paint();
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
		// A real measurement grows with the text size; one that does not is not used.
		final Paint doubled = new Paint(this.mPaint);
		doubled.setTextSize(pSize * 2);
		this.mMeasurable = doubled.measureText("M") > this.mPaint.measureText("M");
		final Paint.FontMetrics metrics = this.mPaint.getFontMetrics();
		final float height = (float) Math.ceil(metrics.descent - metrics.ascent);
		this.mLineHeight = this.mMeasurable && height > 0 ? height : (float) Math.ceil(pSize);
	}

	/** Loads the glyph texture and registers the font with its FontManager. */
	public void load() {
		this.mTexture.load();
		this.mFontManager.loadFont(this);
	}

	@Override
	public float getLineHeight() {
		return this.mLineHeight;
	}

	/** The width of non-empty text in pixels, never 0. */
	float measureText(CharSequence pText) {
		final float width = this.mMeasurable ? this.mPaint.measureText(pText, 0, pText.length()) : 0;
		return width > 0 ? width : FALLBACK_ADVANCE * this.mPaint.getTextSize() * pText.length();
	}
}
