/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Rotates about the given centre, in degrees. */
public class RotationAtModifier extends SingleValueSpanEntityModifier {
	private final float mRotationCenterX;
	private final float mRotationCenterY;

	public RotationAtModifier(final float pDuration, final float pFromRotation, final float pToRotation, final float pRotationCenterX,
			final float pRotationCenterY) {
		super(pDuration, new float[] { pFromRotation }, new float[] { pToRotation }, null, null);
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float[] pValues) {
		pItem.setRotationCenter(this.mRotationCenterX, this.mRotationCenterY);
		pItem.setRotation(pValues[0]);
	}
}
