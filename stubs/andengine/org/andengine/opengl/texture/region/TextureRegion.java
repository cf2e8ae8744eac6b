/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * A rectangle of a texture at (textureX, textureY) of a given size. The UV coordinates (mU, mU2,
 * mV, mV2) are the rectangle's edges divided by the texture's size; they are computed on creation
 * and whenever the size changes, by updateUV(), which subclasses may override.
 */
public class TextureRegion implements ITextureRegion {

	final ITexture mTexture;
	private final float mTextureX;
	private final float mTextureY;
	private float mTextureWidth;
	private float mTextureHeight;
	private final boolean mRotated;

	protected float mU;
	protected float mU2;
	protected float mV;
	protected float mV2;

	public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pTextureWidth,
			float pTextureHeight, boolean pRotated) {
		this.mTexture = pTexture;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mTextureWidth = pTextureWidth;
		this.mTextureHeight = pTextureHeight;
		this.mRotated = pRotated;
		updateUV();
	}

	public float getTextureX() {
		return this.mTextureX;
	}

	public float getTextureY() {
		return this.mTextureY;
	}

	/** Changes the size of the rectangle (and so the drawn size), then recomputes the UVs. */
	@Override
	public void setTextureSize(float pTextureWidth, float pTextureHeight) {
		this.mTextureWidth = pTextureWidth;
		this.mTextureHeight = pTextureHeight;
		updateUV();
	}

	/** A rotated region lies turned by 90 degrees in the texture, so width and height swap. */
	@Override
	public float getWidth() {
		return this.mRotated ? this.mTextureHeight : this.mTextureWidth;
	}

	@Override
	public float getHeight() {
		return this.mRotated ? this.mTextureWidth : this.mTextureHeight;
	}

	public void updateUV() {
		final float textureWidth = this.mTexture.getWidth();
		final float textureHeight = this.mTexture.getHeight();
		this.mU = this.mTextureX / textureWidth;
		this.mU2 = (this.mTextureX + this.mTextureWidth) / textureWidth;
		this.mV = this.mTextureY / textureHeight;
		this.mV2 = (this.mTextureY + this.mTextureHeight) / textureHeight;
	}
}
