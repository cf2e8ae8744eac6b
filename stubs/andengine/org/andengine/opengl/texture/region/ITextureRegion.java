/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture.region;

/** A rectangle of a texture; its width and height are the size it is drawn at. */
public interface ITextureRegion {

	float getWidth();

	float getHeight();

	/** Changes the drawn size. */
	void setTextureSize(float pTextureWidth, float pTextureHeight);
}
