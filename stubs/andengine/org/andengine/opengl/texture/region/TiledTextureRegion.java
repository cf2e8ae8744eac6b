/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Equal tiles of one texture; its size is that of one tile. */
public class TiledTextureRegion implements ITiledTextureRegion {

	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(ITexture pTexture, boolean pPerformSameTextureSanityCheck,
			ITextureRegion... pTextureRegions) {
		// Unlike AndEngine, the sanity check never runs, whatever pPerformSameTextureSanityCheck
		// says.
		this.mTextureRegions = pTextureRegions;
	}

	@Override
	public int getTileCount() {
		return this.mTextureRegions.length;
	}

	@Override
	public float getWidth() {
		return this.mTextureRegions[0].getWidth();
	}

	@Override
	public float getHeight() {
		return this.mTextureRegions[0].getHeight();
	}

	/** Resizes every tile. */
	@Override
	public void setTextureSize(float pTextureWidth, float pTextureHeight) {
		for (ITextureRegion region : this.mTextureRegions) {
			region.setTextureSize(pTextureWidth, pTextureHeight);
		}
	}
}
