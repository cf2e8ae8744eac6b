/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.font;

/** A font; text drawn with it is one line height high per line. */
public interface IFont {

	float getLineHeight();
}
