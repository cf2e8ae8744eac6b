/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.util.call;

/** Work that returns a result and may fail. */
public interface Callable<T> {

	T call() throws Exception;
}
