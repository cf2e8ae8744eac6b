/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/** A bitmap that can be placed on a BitmapTextureAtlas; its size is in pixels. */
public interface IBitmapTextureAtlasSource {

	int getTextureWidth();

	int getTextureHeight();
}
