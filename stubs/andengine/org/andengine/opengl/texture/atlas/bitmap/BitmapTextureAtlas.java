/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * A texture of a fixed size onto which bitmap sources are placed. A source that does not fit
 * inside the atlas at its position is refused.
 */
public class BitmapTextureAtlas implements ITexture {

	private final TextureManager mTextureManager;
	private final int mWidth;
	private final int mHeight;
	private final List<IBitmapTextureAtlasSource> mSources = new ArrayList<IBitmapTextureAtlasSource>();

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		this.mTextureManager = pTextureManager;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource, int pX, int pY) {
		checkBounds(pX, pY, pSource.getTextureWidth(), pSource.getTextureHeight());
		this.mSources.add(pSource);
	}

	/** Reserves an area of the atlas with a blank source. */
	public void addEmptyTextureAtlasSource(int pX, int pY, int pWidth, int pHeight) {
		checkBounds(pX, pY, pWidth, pHeight);
		this.mSources.add(new EmptySource(pWidth, pHeight));
	}

	@Override
	public void load() {
		this.mTextureManager.loadTexture(this);
	}

	private void checkBounds(int pX, int pY, int pWidth, int pHeight) {
		if (pX < 0 || pY < 0 || pX + pWidth > this.mWidth || pY + pHeight > this.mHeight) {
			throw new IllegalArgumentException("Source of " + pWidth + "x" + pHeight + " at (" + pX
					+ ", " + pY + ") exceeds the bounds of the " + this.mWidth + "x" + this.mHeight
					+ " texture");
		}
	}

	private static class EmptySource implements IBitmapTextureAtlasSource {

		private final int mWidth;
		private final int mHeight;

		EmptySource(int pWidth, int pHeight) {
			this.mWidth = pWidth;
			this.mHeight = pHeight;
		}

		@Override
		public int getTextureWidth() {
			return this.mWidth;
		}

		@Override
		public int getTextureHeight() {
			return this.mHeight;
		}
	}
}
