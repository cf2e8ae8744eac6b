/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.engine.camera;

/** A camera whose centre moves towards the asked one at a limited speed on each update. */
public class SmoothCamera extends Camera {
	private final float mMaxVelocityX;
	private final float mMaxVelocityY;
	private float mTargetCenterX;
	private float mTargetCenterY;

	/**
	 * pMaxZoomFactorChange is ignored; AndEngine's SmoothCamera also eases the zoom factor.
	 */
	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight,
			final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMaxVelocityY = pMaxVelocityY;
		this.mTargetCenterX = this.getCenterX();
		this.mTargetCenterY = this.getCenterY();
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mTargetCenterX = pCenterX;
		this.mTargetCenterY = pCenterY;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		final float dx = this.mTargetCenterX - this.getCenterX();
		final float dy = this.mTargetCenterY - this.getCenterY();
		final float stepX = Math.max(-this.mMaxVelocityX * pSecondsElapsed, Math.min(this.mMaxVelocityX * pSecondsElapsed, dx));
		final float stepY = Math.max(-this.mMaxVelocityY * pSecondsElapsed, Math.min(this.mMaxVelocityY * pSecondsElapsed, dy));
		super.setCenter(this.getCenterX() + stepX, this.getCenterY() + stepY);
	}
}
