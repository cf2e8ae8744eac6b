/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture;

/**
 * A texture of a fixed size in pixels. Loading hands it to its TextureManager; nothing goes to a
 * GPU.
 */
public interface ITexture {

	int getWidth();

	int getHeight();

	void load();
}
