/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

/** Keeps the Music created for it. */
public class MusicManager {

	private final List<Music> mMusics = new ArrayList<Music>();

	public MusicManager() {
	}

	void add(Music pMusic) {
		this.mMusics.add(pMusic);
	}
}
