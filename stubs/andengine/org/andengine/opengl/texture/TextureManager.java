/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the textures that have been loaded. */
public class TextureManager {

	private final Set<ITexture> mTexturesLoaded = new LinkedHashSet<ITexture>();

	public TextureManager() {
	}

	/** Called by ITexture.load(), also from loading threads; returns false if the texture was already loaded. */
	public synchronized boolean loadTexture(ITexture pTexture) {
		if (pTexture == null) {
			throw new IllegalArgumentException("pTexture must not be null");
		}
		return this.mTexturesLoaded.add(pTexture);
	}
}
