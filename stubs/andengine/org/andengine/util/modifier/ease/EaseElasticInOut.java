/* Stand-in for AndEngine GLES2 (org.andengine): written from this game's calls; no OpenGL, nothing is drawn. */
package org.andengine.util.modifier.ease;

/** Springs around the start, then around the end: an exponentially damped sine on each half. */
public class EaseElasticInOut implements IEaseFunction {
	private static final EaseElasticInOut INSTANCE = new EaseElasticInOut();

	public static EaseElasticInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float t = pSecondsElapsed / pDuration;
		if (t <= 0 || t >= 1) {
			return t <= 0 ? 0 : 1;
		}
		final double period = 0.45;
		final double shift = period / 4;
		final double u = 2 * t - 1;
		if (u < 0) {
			return (float) (-0.5 * Math.pow(2, 10 * u) * Math.sin((u - shift) * 2 * Math.PI / period));
		}
		return (float) (0.5 * Math.pow(2, -10 * u) * Math.sin((u - shift) * 2 * Math.PI / period) + 1);
	}
}
