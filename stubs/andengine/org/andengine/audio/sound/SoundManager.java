/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

/** Keeps the Sounds created for it. */
public class SoundManager {

	private final List<Sound> mSounds = new ArrayList<Sound>();

	public SoundManager() {
	}

	void add(Sound pSound) {
		this.mSounds.add(pSound);
	}
}
