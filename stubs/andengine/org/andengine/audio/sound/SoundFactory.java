/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Creates Sounds from assets; asset names are taken relative to a static base path. */
public final class SoundFactory {

	private static String sAssetBasePath = "";

	private SoundFactory() {
	}

	public static void setAssetBasePath(String pAssetBasePath) {
		if (!pAssetBasePath.isEmpty() && !pAssetBasePath.endsWith("/")) {
			// AndEngine throws IllegalStateException here, this stub IllegalArgumentException.
			throw new IllegalArgumentException("pAssetBasePath must end with '/' or be empty");
		}
		sAssetBasePath = pAssetBasePath;
	}

	/** Opens the asset, so that a missing file throws IOException. */
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext,
			String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound(pSoundManager);
	}
}
