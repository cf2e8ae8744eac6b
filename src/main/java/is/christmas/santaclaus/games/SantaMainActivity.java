/*
 * Hosts the game on AndEngine together with an ad banner. AndEngine calls onCreateEngineOptions,
 * onCreateResources, onCreateScene and onPopulateScene in that order: options come from
 * EngineManager, the splash textures and SceneManager are built, and the splash scene is shown.
 * doSync then loads every texture and game scene in the background before switching to the main
 * scene. SceneManager's loading flag is false during that load and true after it, and it gates the
 * back-key routing in onKeyDown. onStart also decides from a stored time whether to start the
 * notification service.
 */
package is.christmas.santaclaus.games;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import is.christmas.santaclaus.games.Manager.EngineManager;
import is.christmas.santaclaus.games.Manager.SceneManager;
import is.christmas.santaclaus.games.Manager.SceneManager.SceneType;
import is.christmas.santaclaus.games.Manager.TextureManager;
import is.christmas.santaclaus.games.Utility.Advertise;
import is.christmas.santaclaus.games.Utility.Constants;
import is.christmas.santaclaus.games.Utility.NotificationService;
import is.christmas.santaclaus.games.Utility.UtilityManager;
import is.christmas.santaclaus.games.Utility.doAsyncs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.call.Callable;
import org.andengine.util.call.Callback;
import org.andengine.util.preferences.SimplePreferences;

public class SantaMainActivity extends BaseGameActivity
{

	private EngineOptions eo;

	private EngineManager engineManager;
	private TextureManager textureManager;
	private SceneManager sceneManager;

	/*************** Ad Section*******************************/

	public static AdView adView ;

	public static void Ads() {
	}

	/**
	 * Both helpers reach the banner through the static adView, so they need onSetContentView to
	 * have created it. They leave the banner visible or invisible respectively and raised to the
	 * front.
	 */
	public static void AdVisible() {
		adView.setVisibility(View.GONE);
		adView.setVisibility(View.VISIBLE);
		adView.refreshDrawableState();
		adView.bringToFront();
	}

	public static void AdInVisible() {
		adView.setVisibility(View.GONE);
		adView.setVisibility(View.INVISIBLE);
		adView.refreshDrawableState();
		adView.bringToFront();
	}

	/***************************** Ad Section Ends ***********************************************/

	/************** onSetContentView() **********/
	@Override
	protected void onSetContentView() {
		// Replaces the default content view with a FrameLayout holding the render surface and the
		// ad banner at the bottom. The banner starts invisible and requests its first ad at once.
		final FrameLayout.LayoutParams rootViewParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.refreshDrawableState();
		adView.setVisibility(View.INVISIBLE);
		FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		adParams.topMargin = 0;
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				(ViewGroup.MarginLayoutParams) createSurfaceViewLayoutParams());
		final FrameLayout frameLayout = new FrameLayout(this); // Creating FrameLayout
		// The surface is added first, so the banner added after it is drawn above it in the
		// FrameLayout.
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams); // Adding own view (SurfaceView) to RootView
		frameLayout.addView(adView, adParams); // Adding AdView programmatically to RootView
		setContentView(frameLayout, rootViewParams); // Set the RootView as Content

	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// eo is still null here; loadEngine builds fresh options, and the manager is kept for
		// SceneManager in onCreateResources.
		engineManager = new EngineManager(eo, this);
		eo = engineManager.loadEngine();
		return eo;
	}

	@Override
	protected void onStart() {
		Advertise.pre_load(this);
		EasyTracker.getInstance(this).activityStart(this); // Add this method.
		// The default "First" means no time has been stored yet, so the service is started.
		// Otherwise it starts only once the stored yyyy-MM-dd HH:mm:ss time lies before now, and a
		// value that fails to parse is logged without starting it.
		String date = SimplePreferences.getInstance(this).getString(
				Constants.prefrences.NotifyTime, "First");
		if (date.equals("First")) {
			startService(new Intent(this, NotificationService.class));
		} else {
			Calendar cal = Calendar.getInstance();

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				Date notify_date = sdf.parse(date);
				if (notify_date.getTime() < cal.getTimeInMillis())
					startService(new Intent(this, NotificationService.class));
			} catch (Exception e) {
				UtilityManager.LogException( "onStart - parsing date \n" +e.getLocalizedMessage(),this,e,this.getClass().getSimpleName());
			}
		}
		super.onStart();
	}

	@Override
	protected void onStop() {
		EasyTracker.getInstance(this).activityStop(this); // Add this method.
		super.onStop();
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Only the splash assets load here, so the splash scene can show before doSync loads
		// everything else.
		textureManager = new TextureManager(this);
		textureManager.loadSplashScreen();
		sceneManager = new SceneManager(this, engineManager, textureManager);
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(
			OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// The splash scene comes first; doSync's callback later clears its children and replaces
		// it with SceneManager's main_scene.
		pOnCreateSceneCallback.onCreateSceneFinished(sceneManager
				.createSplashScene(textureManager, this));
	}

	@Override
	protected void onPause() {
		if (isGameLoaded()) {
		}
		super.onPause();
	}

	@Override
	protected synchronized void onResume() {
		if (isGameLoaded()) {
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {

		// When the game has loaded, the process exits here, so super.onDestroy is reached only
		// when it has not.
		if (this.isGameLoaded()) {
			System.exit(0);
		}
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		boolean key_code_down = false;
		// Back is routed here only while the loading flag is true, which doSync sets after the
		// main scene is shown; otherwise, and for every other key, super handles it. A routed back
		// press returns false without calling super, so it does not finish the activity itself,
		// and in EPISODEMENU it does nothing.
		if (pKeyCode == KeyEvent.KEYCODE_BACK && sceneManager.isLoading()) {
			SceneType scene = sceneManager.getCurrentScene();
			if (scene == SceneType.MAINGAME) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				dialog.setTitle("Quit Game");
				dialog.setCancelable(false);
				dialog.setMessage("Do you want to Exit?");
				dialog.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {

								// Yes kills the whole process at once instead of finishing the
								// activity.
								android.os.Process
										.killProcess(android.os.Process.myPid());
							}

						});
				dialog.setNegativeButton("No",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {

							}
						});
				dialog.setNeutralButton("Rate Us",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								// The market: scheme needs an installed app that handles it;
								// otherwise startActivity throws ActivityNotFoundException.
								Intent more = new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id=is.christmas.santaclaus.games"));
								startActivity(more);
							}
						});
				dialog.show();

			}
			if (scene == SceneType.SELECTSANTA) {
				sceneManager.Back_SelectSanta();
			}
			if (scene == SceneType.EPISODEMENU)
				;
			if (scene == SceneType.LEVELMENU)
				sceneManager.Back_Episode();
			if (scene == SceneType.PLAYGAME) {
				sceneManager.Back_PlayGame();
				try {
					// Any failure showing the notification is swallowed, so the return to the
					// previous scene still stands.
					UtilityManager.showNotification(this, this);
				} catch (Exception e) {
				}
			}

			if (scene == SceneType.CART) {
				sceneManager.Back_Cart();
			}

			if (scene == SceneType.HELP)
				sceneManager.Back_Help();

		} else
			key_code_down = super.onKeyDown(pKeyCode, pEvent);

		return key_code_down;
	}

	/**
	 * Runs the full load as a background task behind a progress dialog with the loading strings,
	 * then swaps scenes in the callback. The flag goes false before loading, so back presses fall
	 * to the default handling meanwhile.
	 */
	public void doSync() {
		doAsyncs
				.doAsync(
						this,
						getString(R.string.loading),
						getString(R.string.load_Msg),
						new Callable<Void>() {

							@Override
							public Void call() throws Exception {
								try {
									sceneManager.setIsLoading(false);
									textureManager.loadAllTextures();
									sceneManager.createGameScenes();
								} catch (Exception e) {
									UtilityManager.LogException( "doSync -  Callable\n" +e.getLocalizedMessage(),SantaMainActivity.this,e,"SantaMainActivity");
									// Thrown on, so the callback below does not show half-built scenes.
									throw e;
								}

								return null;
							}
						}, new Callback<Void>() {

							@Override
							public void onCallback(Void pCallbackValue) {
								try {
									// The flag is turned back on only after setScene succeeds, so
									// a failure here is logged and leaves back-key routing off.
									sceneManager.splashScene.detachChildren();
									mEngine.setScene(sceneManager.main_scene);
									sceneManager.setIsLoading(true);
								} catch (Exception e) {
									UtilityManager.LogException( "doSync -  onCallback\n" +e.getLocalizedMessage(),SantaMainActivity.this,e,"SantaMainActivity");
								}
							}
						}, null, false);
	}

	/************ onPopulate Scene(-) *************/
	public Scene main_scene = null;

	@Override
	public void onPopulateScene(
			Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {
		// doSync is posted to the UI thread because it opens a dialog. Populate then reports
		// finished at once, so the splash scene stays up while loading goes on.
		runOnUiThread(new Runnable() {
			public void run() {
				doSync();
			}
		});
		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}
}
