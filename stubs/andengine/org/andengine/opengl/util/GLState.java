/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.util;

/** The GL state handed to entities while drawing; nothing is drawn, so its calls do nothing. */
public class GLState {
	public void setScissorTestEnabled(final boolean pEnabled) {
	}

	public void enableScissorTest() {
	}

	public void glPushScissor(final int pX, final int pY, final int pWidth, final int pHeight) {
	}

	public void glPopScissor() {
	}
}
