/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.audio.sound;

/**
 * A short sound read from an asset. Nothing is heard; only the play state is kept, and time does
 * not pass, so a played sound counts as playing until stopped.
 */
public class Sound {

	private boolean mPlaying;

	Sound(SoundManager pSoundManager) {
		pSoundManager.add(this);
	}

	public void play() {
		this.mPlaying = true;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
