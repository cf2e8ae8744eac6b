/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture;

/**
 * How a texture is sampled: nearest or bilinear filtering, with or without premultiplied alpha.
 * Without OpenGL the options are only kept, never applied.
 */
public class TextureOptions {

	public static final TextureOptions DEFAULT = new TextureOptions("DEFAULT", false, false);
	public static final TextureOptions BILINEAR = new TextureOptions("BILINEAR", true, false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(
			"BILINEAR_PREMULTIPLYALPHA", true, true);

	private final String mName;
	private final boolean mBilinear;
	private final boolean mPreMultiplyAlpha;

	private TextureOptions(String pName, boolean pBilinear, boolean pPreMultiplyAlpha) {
		this.mName = pName;
		this.mBilinear = pBilinear;
		this.mPreMultiplyAlpha = pPreMultiplyAlpha;
	}

	@Override
	public String toString() {
		return this.mName + (this.mBilinear ? " (bilinear" : " (nearest")
				+ (this.mPreMultiplyAlpha ? ", premultiplied alpha)" : ")");
	}
}
