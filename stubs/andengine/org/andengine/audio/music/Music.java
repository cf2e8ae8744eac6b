/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.audio.music;

/**
 * A music track read from an asset. Nothing is heard; only the play state, the position set by
 * seekTo and the looping flag are kept. Time does not pass, so a track plays until stopped or
 * paused.
 */
public class Music {

	private boolean mPlaying;
	private boolean mLooping;
	private int mPositionMilliseconds;

	Music(MusicManager pMusicManager) {
		pMusicManager.add(this);
	}

	public void play() {
		this.mPlaying = true;
	}

	/** Stops and rewinds to the start. */
	public void stop() {
		this.mPlaying = false;
		this.mPositionMilliseconds = 0;
	}

	/** Stops but keeps the position. */
	public void pause() {
		this.mPlaying = false;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public void seekTo(int pMilliseconds) {
		this.mPositionMilliseconds = pMilliseconds;
	}

	public void setLooping(boolean pLooping) {
		this.mLooping = pLooping;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}
}
