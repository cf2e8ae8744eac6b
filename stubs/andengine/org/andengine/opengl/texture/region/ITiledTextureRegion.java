/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture.region;

/** A sequence of equal tiles; getWidth() and getHeight() are those of one tile. */
public interface ITiledTextureRegion extends ITextureRegion {

	int getTileCount();
}
