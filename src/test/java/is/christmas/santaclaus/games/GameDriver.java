package is.christmas.santaclaus.games;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import is.christmas.santaclaus.games.Manager.SceneManager;
import is.christmas.santaclaus.games.Manager.SpriteManager;
import is.christmas.santaclaus.games.Manager.TextureManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the game as a player does: starts the activity, touches its view, presses back, lets time pass. */
public class GameDriver {
	/**
	 * Plays the game as a player would, all on the Robolectric main looper.
	 */
	public final ActivityController<SantaMainActivity> controller;
	public final SantaMainActivity activity;

	private GameDriver(final ActivityController<SantaMainActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** Starts the game and waits until the main menu answers touches. */
	public static GameDriver start() {
		return launch(Robolectric.buildActivity(SantaMainActivity.class).create()).waitForMenu();
	}

	/** Starts the created game: the splash shows while the game loads in the background. */
	public static GameDriver launch(final ActivityController<SantaMainActivity> created) {
		// The lifecycle order here is start, postCreate, resume, visible, as Android runs it. The
		// view only gets touches once visible.
		return new GameDriver(created.start().postCreate(null).resume().visible());
	}

	public GameDriver waitForMenu() {
		// The menu counts as ready once main_scene is the engine's scene and isLoading() is true.
		// Background loading gets up to 60 real seconds.
		waitUntil(() -> sceneManager() != null && sceneManager().main_scene != null && scene() == sceneManager().main_scene
				&& sceneManager().isLoading(), 60);
		run(0.5);
		return this;
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(final Object owner, final String name) {
		try {
			Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
			while (type != null) {
				try {
					final Field field = type.getDeclaredField(name);
					field.setAccessible(true);
					return (T) field.get(owner instanceof Class ? null : owner);
				} catch (NoSuchFieldException e) {
					type = type.getSuperclass();
				}
			}
			throw new IllegalArgumentException(name);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public SceneManager sceneManager() {
		return field(activity, "sceneManager");
	}

	public SpriteManager sprites() {
		return sceneManager().spriteManager;
	}

	public TextureManager textures() {
		return field(activity, "textureManager");
	}

	public Scene scene() {
		return activity.getEngine().getScene();
	}

	/** Lets the game's clock run for the given seconds. */
	public void run(final double seconds) {
		// The loop ends on uptimeMillis, which idleFor itself advances. Steps are at most 100 ms,
		// so timed work fires in order: run(0.25) idles 100, 100 and 50 ms.
		final long end = SystemClock.uptimeMillis() + (long) (seconds * 1000);
		while (SystemClock.uptimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, end - SystemClock.uptimeMillis())));
		}
	}

	/** Lets the game's clock run until the condition holds, for at most the given game seconds. */
	public void runUntil(final BooleanSupplier condition, final double maxSeconds) {
		// The condition is checked before each 0.1 s step. With maxSeconds 1 it fails after 11
		// steps, about 1.1 s of game clock.
		for (double t = 0; !condition.getAsBoolean(); t += 0.1) {
			if (t > maxSeconds) {
				throw new AssertionError("not reached; screen:\n" + screen());
			}
			run(0.1);
		}
	}

	/**
	 * Lets the clock run until the condition holds. Background loading runs in real time, so the
	 * game's clock keeps pace with the real one meanwhile, as on a device.
	 */
	public void waitUntil(final BooleanSupplier condition, final double maxSeconds) {
		// The deadline is wall-clock time, because loading threads run in real time.
		final long deadline = System.currentTimeMillis() + (long) (maxSeconds * 1000);
		long last = System.currentTimeMillis();
		while (!condition.getAsBoolean()) {
			final long now = System.currentTimeMillis();
			if (now > deadline) {
				throw new AssertionError("timed out; screen:\n" + screen());
			}
			// Advances at least 1 ms per pass, so the clock moves even when no real millisecond
			// has passed.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, now - last)));
			last = now;
			try {
				// The sleep gives the background threads real time to progress.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Waits until a run is loaded and playing. */
	public void waitForRun() {
		// Requires the PLAYGAME scene, isLoading() true and timer2 set; the last is checked so
		// that the run's objects exist.
		waitUntil(() -> sceneManager().getCurrentScene() == SceneManager.SceneType.PLAYGAME && sceneManager().isLoading()
				&& sprites().timer2 != null, 60);
	}

	public View view() {
		return field(activity, "mRenderSurfaceView");
	}

	/** Sends one touch action at a point of the camera's 720 x 480 view. */
	public void touchAt(final float x, final float y, final int action) {
		final View view = view();
		// Maps camera coordinates to view pixels: on a 1440 x 960 view, (360, 240) becomes (720,
		// 480). A view not yet laid out has size 0, so the scale falls back to 1.
		final float sx = view.getWidth() > 0 ? view.getWidth() / 720f : 1;
		final float sy = view.getHeight() > 0 ? view.getHeight() / 480f : 1;
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		// Runs what the touch posted before the caller looks at the state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The centre of the touch area with this tag, the last registered first. */
	public float[] centreOf(final int tag) {
		final List<ITouchArea> areas = scene().getTouchAreas();
		// Searched from the end, so when a tag is registered twice the later area wins.
		for (int i = areas.size() - 1; i >= 0; i--) {
			// Every touch area is assumed to be a RectangularShape; anything else fails with
			// ClassCastException.
			if (((Entity) areas.get(i)).getTag() == tag) {
				return ((RectangularShape) areas.get(i)).getSceneCenterCoordinates();
			}
		}
		throw new AssertionError("no touch area " + tag + "; screen:\n" + screen());
	}

	/** A tap (down, then up) on the touch area with this tag. */
	public void tap(final int tag) {
		final float[] c = centreOf(tag);
		touchAt(c[0], c[1], MotionEvent.ACTION_DOWN);
		touchAt(c[0], c[1], MotionEvent.ACTION_UP);
	}

	public void back() {
		// Only a key-down is sent; the activity handles back there.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts a player sees: visible Text entities whose parents are all visible. */
	public List<String> texts() {
		final List<String> texts = new ArrayList<String>();
		collect(scene(), texts);
		return texts;
	}

	private static void collect(final IEntity entity, final List<String> texts) {
		// An invisible entity hides its whole subtree, even when a child is visible.
		if (!entity.isVisible()) {
			return;
		}
		// Empty texts are left out.
		if (entity instanceof Text && ((Text) entity).getText().length() > 0) {
			texts.add(((Text) entity).getText().toString());
		}
		for (final IEntity child : ((Entity) entity).getChildren()) {
			collect(child, texts);
		}
	}

	public List<Integer> touchTags() {
		final List<Integer> tags = new ArrayList<Integer>();
		for (final ITouchArea area : scene().getTouchAreas()) {
			tags.add(((Entity) area).getTag());
		}
		return tags;
	}

	/** What the screen holds: the scene, its visible texts, its touchable things and the banner. */
	public String screen() {
		final StringBuilder out = new StringBuilder();
		// Used in assertion messages, so it must not fail before the game has a SceneManager.
		out.append("scene: ").append(sceneManager() == null ? "-" : sceneManager().getCurrentScene()).append('\n');
		out.append("texts: ").append(texts()).append('\n');
		out.append("touchable:");
		for (final ITouchArea area : scene().getTouchAreas()) {
			final RectangularShape shape = (RectangularShape) area;
			final float[] box = shape.getSceneBounds();
			// Each area prints its tag, its top-left corner and its size, taken from the scene
			// bounds.
			out.append(String.format(" [tag %d at %.0f,%.0f %.0fx%.0f%s]", shape.getTag(), box[0], box[1], box[2] - box[0],
					box[3] - box[1], shape.isVisible() ? "" : " hidden"));
		}
		out.append('\n').append("banner: ").append(SantaMainActivity.adView.getVisibility() == View.VISIBLE ? "shown" : "hidden");
		return out.toString();
	}
}
