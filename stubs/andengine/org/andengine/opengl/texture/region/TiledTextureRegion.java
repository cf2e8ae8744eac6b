/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Tiles of one texture, with a current tile that starts at 0. */
public class TiledTextureRegion implements ITiledTextureRegion {

	private final ITexture mTexture;
	private final ITextureRegion[] mTextureRegions;
	private int mCurrentTileIndex;

	/**
	 * With pPerformSameTextureSanityCheck, every tile that is a TextureRegion must lie on
	 * pTexture.
	 */
	public TiledTextureRegion(ITexture pTexture, boolean pPerformSameTextureSanityCheck,
			ITextureRegion... pTextureRegions) {
		this.mTexture = pTexture;
		this.mTextureRegions = pTextureRegions;
		if (pPerformSameTextureSanityCheck) {
			for (ITextureRegion region : pTextureRegions) {
				if (region instanceof TextureRegion && ((TextureRegion) region).mTexture != pTexture) {
					throw new IllegalArgumentException("All tiles must lie on the same texture");
				}
			}
		}
	}

	@Override
	public int getTileCount() {
		return this.mTextureRegions.length;
	}

	@Override
	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	@Override
	public void setCurrentTileIndex(int pCurrentTileIndex) {
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	@Override
	public ITextureRegion getTextureRegion(int pTileIndex) {
		return this.mTextureRegions[pTileIndex];
	}

	@Override
	public float getWidth() {
		return this.mTextureRegions[this.mCurrentTileIndex].getWidth();
	}

	@Override
	public float getHeight() {
		return this.mTextureRegions[this.mCurrentTileIndex].getHeight();
	}

	/** Resizes the current tile. */
	@Override
	public void setTextureSize(float pTextureWidth, float pTextureHeight) {
		this.mTextureRegions[this.mCurrentTileIndex].setTextureSize(pTextureWidth, pTextureHeight);
	}

	/** The copy shares the tiles (and their UV behaviour) but has its own current tile. */
	@Override
	public TiledTextureRegion deepCopy() {
		final TiledTextureRegion copy = new TiledTextureRegion(this.mTexture, false,
				this.mTextureRegions.clone());
		copy.mCurrentTileIndex = this.mCurrentTileIndex;
		return copy;
	}
}
