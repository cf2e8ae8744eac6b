/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.util.debug;

import android.util.Log;

/** Logging through android.util.Log under one tag. */
public final class Debug {

	private static final String TAG = "AndEngine";

	private Debug() {
	}

	public static void d(String pMessage) {
		Log.d(TAG, String.valueOf(pMessage));
	}

	public static void e(Throwable pThrowable) {
		Log.e(TAG, String.valueOf(pThrowable), pThrowable);
	}
}
