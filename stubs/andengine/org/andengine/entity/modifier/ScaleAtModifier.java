/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Scales about the given centre. */
public class ScaleAtModifier extends SingleValueSpanEntityModifier {
	private final float mScaleCenterX;
	private final float mScaleCenterY;

	public ScaleAtModifier(final float pDuration, final float pFromScale, final float pToScale, final float pScaleCenterX,
			final float pScaleCenterY) {
		super(pDuration, new float[] { pFromScale }, new float[] { pToScale }, null, null);
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float[] pValues) {
		pItem.setScaleCenter(this.mScaleCenterX, this.mScaleCenterY);
		pItem.setScale(pValues[0]);
	}
}
