/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite that shows one tile of a tiled region and steps through a range of tiles over time. */
public class AnimatedSprite extends Sprite {
	private final ITiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mFrameCount;
	private int mLoopsLeft;
	private int mFrame;
	private long mFrameElapsedMillis;
	private float mSecondsRemainder;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTiledTextureRegion = pTiledTextureRegion;
	}

	public ITiledTextureRegion getTiledTextureRegion() {
		return this.mTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.mCurrentTileIndex = pCurrentTileIndex;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? -1 : 0);
	}

	/** Plays the tiles once and then repeats them pLoopCount more times; -1 repeats for ever. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount) {
		this.mFrameDurations = pFrameDurations;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mFrameCount = pLastTileIndex - pFirstTileIndex + 1;
		this.mLoopsLeft = pLoopCount;
		this.mFrame = 0;
		this.mFrameElapsedMillis = 0;
		this.mSecondsRemainder = 0;
		this.mCurrentTileIndex = pFirstTileIndex;
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mSecondsRemainder += pSecondsElapsed * 1000;
			final long millis = (long) this.mSecondsRemainder;
			this.mSecondsRemainder -= millis;
			this.mFrameElapsedMillis += millis;
			// Frame durations are taken modulo their count, so an array shorter than the tile
			// range is reused in turn; AndEngine's own animation data refuses an array whose
			// length differs from the frame count.
			while (this.mAnimationRunning && this.mFrameElapsedMillis >= this.mFrameDurations[this.mFrame % this.mFrameDurations.length]) {
				this.mFrameElapsedMillis -= this.mFrameDurations[this.mFrame % this.mFrameDurations.length];
				if (this.mFrame + 1 < this.mFrameCount) {
					this.mFrame++;
				} else if (this.mLoopsLeft != 0) {
					if (this.mLoopsLeft > 0) {
						this.mLoopsLeft--;
					}
					this.mFrame = 0;
				} else {
					this.mAnimationRunning = false;
				}
				this.mCurrentTileIndex = this.mFirstTileIndex + this.mFrame;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
