/*
 * Builds the engine options: it reads the device screen size and creates a fixed 720 by 480 smooth
 * camera bounded to that same area. It then asks for landscape with sensor rotation, sound and
 * music, single touch and dithering. loadEngine must run first, because until then the
 * original-size getters return 0 and getCamera returns null.
 */
package is.christmas.santaclaus.games.Manager;

import android.view.Display;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.ui.activity.BaseGameActivity;

public class EngineManager {


	private int width, height;
	private Display display;
	private final int CAMERA_WIDTH = 720;
	private final int CAMERA_HEIGHT = 480;
	private EngineOptions engineOptions;
	private SmoothCamera camera;
	private BaseGameActivity activity;

	public EngineManager(EngineOptions eo, BaseGameActivity activity) {
		super();
		this.engineOptions = eo;
		this.activity = activity;
	}

	public EngineOptions loadEngine() {
		display = activity.getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// The last three arguments are the maximum horizontal speed, vertical speed and zoom
		// change the camera uses when easing toward a new centre or zoom.
		camera = new SmoothCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, 100f, 0f,
				0.1f);
		camera.setBoundsEnabled(true);
		camera.setBounds(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The ratio is the device's own, so the surface fills the screen and the 720 by 480 view
		// is stretched to it. On a 1280 by 720 screen, x scales by about 1.78 and y by 1.5.
		RatioResolutionPolicy rrp = new RatioResolutionPolicy(width, height);
		engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_SENSOR, rrp, camera);
		engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(false);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	public Engine getEngine() {
		return activity.getEngine();
	}

	public int getOriginalWidth() {
		return width;
	}

	public int getOriginalHeight() {
		return height;
	}

	public int getAbsoluteWidth() {
		return CAMERA_WIDTH;
	}

	public int getAbsoluteHeight() {
		return CAMERA_HEIGHT;
	}

	public SmoothCamera getCamera() {
		return camera;
	}
}
