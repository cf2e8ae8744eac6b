/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Takes values from one point to another over its duration, through its ease function. */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float[] mFrom;
	private final float[] mTo;
	private final IEaseFunction mEaseFunction;

	protected SingleValueSpanEntityModifier(final float pDuration, final float[] pFrom, final float[] pTo,
			final IEntityModifierListener pModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pModifierListener);
		this.mFrom = pFrom;
		this.mTo = pTo;
		this.mEaseFunction = pEaseFunction == null ? EaseLinear.getInstance() : pEaseFunction;
	}

	@Override
	protected float onAdvance(final float pSecondsElapsed, final IEntity pItem) {
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.getSecondsElapsed());
		final float elapsed = this.getSecondsElapsed() + used;
		final float percentage = this.mDuration <= 0 ? 1 : this.mEaseFunction.getPercentage(Math.min(elapsed, this.mDuration), this.mDuration);
		final float[] values = new float[this.mFrom.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = this.mFrom[i] + (this.mTo[i] - this.mFrom[i]) * percentage;
		}
		this.onSetValues(pItem, values);
		return used;
	}

	/**
	 * In this stub, each update after the end sets the end values again. In AndEngine, a finished
	 * modifier's update returns 0 and leaves the entity as it is.
	 */
	@Override
	protected void onFinishedUpdate(final IEntity pItem) {
		this.onSetValues(pItem, this.mTo);
	}

	protected abstract void onSetValues(IEntity pItem, float[] pValues);
}
