/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.entity.scene.background;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.sprite.Sprite;

/** Layers that scroll by the parallax value times their own factor. */
public class ParallaxBackground implements IBackground {
	private final List<ParallaxEntity> mParallaxEntities = new CopyOnWriteArrayList<ParallaxEntity>();
	protected float mParallaxValue;

	/**
	 * The colour is dropped; AndEngine draws it behind the layers.
	 */
	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		this.mParallaxEntities.add(pParallaxEntity);
	}

	public boolean detachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		return this.mParallaxEntities.remove(pParallaxEntity);
	}

	public List<ParallaxEntity> getParallaxEntities() {
		return this.mParallaxEntities;
	}

	public float getParallaxValue() {
		return this.mParallaxValue;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}

	public static class ParallaxEntity {
		private final float mParallaxFactor;
		private final Sprite mSprite;

		public ParallaxEntity(final float pParallaxFactor, final Sprite pSprite) {
			this.mParallaxFactor = pParallaxFactor;
			this.mSprite = pSprite;
		}
	}
}
