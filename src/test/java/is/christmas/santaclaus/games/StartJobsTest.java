/*
 * Checks with Robolectric what starting SantaMainActivity does, with GameDriver driving the
 * activity in both tests. The first test holds the texture manager's lock so the splash scene and
 * the loading dialog can be seen. It then waits for the menu and checks the zero totals, the ad
 * banner, the start of NotificationService and the analytics count. The second test seeds the
 * database and the stored NotifyTime, then shows that the stored totals are listed and that the
 * news service starts only once NotifyTime has passed.
 */
package is.christmas.santaclaus.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;

import is.christmas.santaclaus.games.Utility.DatabaseHelper;
import is.christmas.santaclaus.games.Utility.NotificationService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J1: starting the game shows the splash and loading, then the menu with the stored totals, the banner, and checks the news when due. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

	@Test
	public void freshInstallShowsZeroTotalsAndBannerAndAsksForNews() {
		final EasyTracker tracker = EasyTracker.getInstance(RuntimeEnvironment.getApplication());
		// The count is read before launch and compared as started + 1, so activities started by
		// earlier tests do not matter.
		final int started = tracker.getActivitiesStarted();
		// Only create is run here, so the lock below can be taken before GameDriver.launch carries
		// the activity further.
		final ActivityController<SantaMainActivity> created = Robolectric.buildActivity(SantaMainActivity.class).create();
		final GameDriver game;
		final Dialog loading;
		// The loading thread waits for the texture manager while the splash is looked at.
		synchronized (created.get().getTextureManager()) {
			game = GameDriver.launch(created);
			assertEquals(-3, game.scene().getChildByIndex(0).getTag());
			loading = ShadowDialog.getLatestDialog();
			assertTrue(loading instanceof ProgressDialog && loading.isShowing());
			assertEquals("Loading", shadowOf(loading).getTitle());
		}
		// Called only after the synchronized block, because the loading thread cannot finish while
		// the texture manager's lock is held.
		game.waitForMenu();
		assertFalse(loading.isShowing());
		// A fresh database gives 0 for all three totals, listed in the order run, coin, candy.
		assertEquals(Arrays.asList("Run   0", "Coin   0", "Candy   0"), game.texts());
		assertEquals(View.VISIBLE, SantaMainActivity.adView.getVisibility());
		assertEquals(NotificationService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		assertEquals(started + 1, tracker.getActivitiesStarted());
	}

	@Test
	public void laterStartShowsStoredTotalsAndAsksForNewsOnlyOnceDue() {
		final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
		db.open();
		// The menu later reads "Run   340", "Coin   12", "Candy   7", so updateTable takes coin,
		// run and candy in that order.
		db.updateTable(12, 340, 7);
		db.close();
		// A NotifyTime far in the future means no check is due, so no service is started on this
		// launch.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("NotifyTime", "2999-01-01 00:00:00").commit();
		final GameDriver game = GameDriver.start();
		assertEquals(Arrays.asList("Run   340", "Coin   12", "Candy   7"), game.texts());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
		// Moving NotifyTime into the past and then running stop and start shows that the due check
		// is also made on a restart, not only on create.
		PreferenceManager.getDefaultSharedPreferences(game.activity).edit().putString("NotifyTime", "2000-01-01 00:00:00").commit();
		game.controller.stop().start();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() == null);
	}
}
