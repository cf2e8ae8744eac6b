/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.util.call;

/** Receives a result. */
public interface Callback<T> {

	void onCallback(T pCallbackValue);
}
