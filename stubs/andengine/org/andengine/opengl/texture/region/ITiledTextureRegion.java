/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture.region;

/**
 * A sequence of tiles with one current tile; getWidth() and getHeight() are those of the current
 * tile.
 */
public interface ITiledTextureRegion extends ITextureRegion {

	int getTileCount();

	int getCurrentTileIndex();

	void setCurrentTileIndex(int pCurrentTileIndex);

	ITextureRegion getTextureRegion(int pTileIndex);

	/** A copy with its own current tile, so that two users can animate separately. */
	ITiledTextureRegion deepCopy();
}
