/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.entity.modifier;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Keeps a modifier's time and listeners. It starts on its first update, so listeners added just
 * after registering still hear the start. A modifier shared by two entities advances on each
 * entity's update; once finished, an update from another entity gives that entity the end state.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final List<IModifierListener<IEntity>> mModifierListeners = new CopyOnWriteArrayList<IModifierListener<IEntity>>();
	protected final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final IModifierListener<IEntity> pModifierListener) {
		this.mDuration = pDuration;
		if (pModifierListener != null) {
			this.mModifierListeners.add(pModifierListener);
		}
	}

	@Override
	public float getDuration() {
		return this.mDuration;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void addModifierListener(final IModifierListener<IEntity> pModifierListener) {
		this.mModifierListeners.add(pModifierListener);
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		// After the end, the entity is given the end state again here, while in AndEngine such an
		// update does nothing and returns 0.
		if (this.mFinished) {
			this.onFinishedUpdate(pItem);
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onStarted(pItem);
			for (final IModifierListener<IEntity> listener : this.mModifierListeners) {
				listener.onModifierStarted(this, pItem);
			}
		}
		final float used = this.onAdvance(pSecondsElapsed, pItem);
		this.mSecondsElapsed += used;
		if (this.isDone(this.mSecondsElapsed)) {
			this.mFinished = true;
			for (final IModifierListener<IEntity> listener : this.mModifierListeners) {
				listener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	protected float getSecondsElapsed() {
		return this.mSecondsElapsed;
	}

	protected void onStarted(final IEntity pItem) {
	}

	/** Moves the modifier on by up to the seconds given; returns the seconds used. */
	protected abstract float onAdvance(float pSecondsElapsed, IEntity pItem);

	protected boolean isDone(final float pSecondsElapsed) {
		return pSecondsElapsed >= this.mDuration;
	}

	/** What an update after the end does to an entity: by default it gets the end state. */
	protected abstract void onFinishedUpdate(IEntity pItem);
}
