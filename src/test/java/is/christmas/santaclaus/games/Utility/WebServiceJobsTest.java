/*
 * Runs the news, error-upload and user-info calls against GameServiceStandIn, a local HTTP server.
 * It checks what those calls leave in preferences, in the database and on external storage. serve
 * starts the server and sets the two service URL system properties to its address, and stopServer
 * shuts it after each test. runService creates NotificationService and pumps the main looper until
 * the service stops itself. The tests after the three jobs pin the rules: a retry after 2 hours
 * with no news or on a failed call, no call when the Network preference is set, "..." meaning no
 * icon and no link, and the error status steps.
 */
package is.christmas.santaclaus.games.Utility;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import is.christmas.santaclaus.games.R;
import is.christmas.santaclaus.games.standin.GameServiceStandIn;

import java.io.File;
import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs J17 to J19 against the in-process stand-in server on 127.0.0.1, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceJobsTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	/**
	 * The news icon is expected here: non-empty after j17, absent when the icon link is "...".
	 */
	private final File icon = new File(Environment.getExternalStorageDirectory(), "saved_images/Image888.png");
	private GameServiceStandIn server;

	private void serve(boolean news) throws Exception {
		// Port 0 is passed and the real port is read back with getPort, so the base URL always
		// matches the running server.
		server = GameServiceStandIn.start(0, news);
		String base = "http://127.0.0.1:" + server.getPort();
		// Both properties are set before runService or BusinessLogic is used in each test that
		// calls serve.
		System.setProperty("notification.service.url", base + "/WebServiceForNotifications.asmx");
		System.setProperty("game.service.url", base + "/WebServiceForJokes.asmx");
	}

	@After
	public void stopServer() {
		// The server stays null in tests that never call serve, such as dotsMeanNoIconAndNoLink
		// and exceptionStatusSteps.
		if (server != null) server.stop();
	}

	/** Creates the service as Android does and waits until its task has stopped it. */
	private void runService() throws Exception {
		NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
		// At most 200 rounds of idling plus a 50 ms sleep bound the wait to about 10 seconds; idle
		// runs posted main-looper work while the sleep gives the background task time.
		for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue("service stopped itself", shadowOf(service).isStoppedBySelf());
	}

	/** Hours from now to the stored next check, rounded. */
	private long hoursToNextCheck() throws Exception {
		String time = prefs.getString(Constants.prefrences.NotifyTime, null);
		// For example, a time stored 24 hours ahead and read one second later gives 86,399,000 ms,
		// which is 23.9997 hours and rounds to 24, so the seconds between storing and reading do
		// not matter.
		long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() - System.currentTimeMillis();
		return Math.round(ms / 3600000.0);
	}

	private AlertDialog showNews(Activity activity) {
		UtilityManager.showNotification(app, activity);
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static int imageRes(AlertDialog dialog) {
		// Gives the resource id that the dialog's img_notify drawable was created from, so a
		// downloaded icon can be told apart from R.drawable.santa.
		return shadowOf(((ImageView) shadowOf(dialog).getView().findViewById(R.id.img_notify)).getDrawable()).getCreatedFromResId();
	}

	private void log(String message) {
		// Writes an exception row whose message starts with the given text, as the tests below
		// check with startsWith.
		UtilityManager.LogException(message, app, new Exception(message), "Test");
	}

	@Test
	public void j17_newsIsPostedStoredAndShownOnceWithItsLink() throws Exception {
		serve(true);
		assertTrue(UtilityManager.isNetworkAvailable(app));
		runService();
		// The device name must travel in the request body as the content of a device element.
		assertTrue(server.lastRequest("getNotifications").contains(">" + Build.DEVICE + "</device>"));
		Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("Santa has a new level for you!", shadowOf(posted).getContentText());
		String base = "http://127.0.0.1:" + server.getPort();
		assertEquals("Santa has a new level for you!", prefs.getString("note", null));
		assertEquals(base + "/news", prefs.getString("link", null));
		assertEquals(base + "/icon.png", prefs.getString("icon_link", null));
		// The first news received is stored with id 1.
		assertEquals(1, prefs.getLong("notificationid", 0));
		assertEquals(24, hoursToNextCheck());
		assertTrue(icon.length() > 0);

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AlertDialog dialog = showNews(activity);
		assertTrue(dialog.isShowing());
		assertEquals("Santa has a new level for you!", shadowOf(dialog).getView().<TextView>findViewById(R.id.txt_notify).getText().toString());
		// A downloaded icon replaces the default santa image in the dialog.
		assertNotEquals(R.drawable.santa, imageRes(dialog));
		assertEquals("Get it!", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(base + "/news", opened.getDataString());
		// Showing the news again creates no new dialog: the latest alert dialog is still the same
		// object.
		assertSame(dialog, showNews(activity));
	}

	@Test
	public void j18_loggedErrorsAreSentThenCleared() throws Exception {
		serve(true);
		log("upload me");
		DatabaseHelper db = new DatabaseHelper(app);
		ExceptionBO[] unsent = db.getExceptions();
		assertEquals(1, unsent.length);
		assertTrue(unsent[0].getMessage().startsWith("upload me"));
		assertTrue(new BusinessLogic().syncException(unsent));
		assertEquals(1, server.getExceptionsReceived());
		db.updateExceptionStatus(1, true);
		// With no rows left to send, getExceptions gives null rather than an empty array.
		assertNull(db.getExceptions());
	}

	@Test
	public void j19_userInfoIsAccepted() throws Exception {
		serve(true);
		assertTrue(new BusinessLogic().userInfouserInfo("uuid-1", "Iceland", "5.10", "35", Build.DEVICE, "2024-12-01 10:00:00", "Android"));
		assertTrue(server.lastRequest("userInfo").contains(">uuid-1</UUID>"));
	}

	@Test
	public void noNewsOrFailedCallChecksAgainIn2HoursAndFailureIsLogged() throws Exception {
		serve(false);
		runService();
		assertEquals(2, hoursToNextCheck());
		assertFalse(prefs.getBoolean("isnotification", false));
		// The server is stopped and the preferences are cleared, so the second run starts with no
		// stored time and its call fails.
		server.stop();
		prefs.edit().clear().commit();
		runService();
		assertEquals(2, hoursToNextCheck());
		// The failed call is logged as an exception and still sets the next check 2 hours ahead.
		assertTrue(new DatabaseHelper(app).getExceptions()[0].getMessage().startsWith("NotificationService - called webservice"));
	}

	@Test
	public void networkPreferenceSetAsksNothing() throws Exception {
		serve(true);
		// With the Network preference set, the service makes no request and stores no NotifyTime.
		prefs.edit().putBoolean(Constants.prefrences.Network, true).commit();
		runService();
		assertNull(server.lastRequest("getNotifications"));
		assertFalse(prefs.contains(Constants.prefrences.NotifyTime));
	}

	@Test
	public void dotsMeanNoIconAndNoLink() throws Exception {
		// The service is built but not created, so its task never runs; con is set by hand because
		// Notify uses it.
		NotificationService service = Robolectric.buildService(NotificationService.class).get();
		service.con = app;
		// "..." as both the icon link and the news link gives the OK button, the santa image and
		// no opened link.
		service.Notify(new NotificationsBO(2, "Ho ho", "...", "...", false));
		assertFalse(icon.exists());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AlertDialog dialog = showNews(activity);
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(R.drawable.santa, imageRes(dialog));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** 3 = logged, 2 = handed out for sending (handed out again until confirmed), 1 = confirmed, deleted on request. */
	@Test
	public void exceptionStatusSteps() throws Exception {
		DatabaseHelper db = new DatabaseHelper(app);
		log("a");
		// The first fetch hands out the single row, so its next reported status becomes 2.
		assertEquals(3, db.getExceptions()[0].getStatus());
		log("b");
		ExceptionBO[] both = db.getExceptions();
		// "a" was handed out by the previous fetch and shows 2, while "b" is new and shows 3.
		assertEquals(2, both[0].getStatus());
		assertEquals(3, both[1].getStatus());
		log("c");
		// "a" and "b" were both handed out by the previous fetch, so confirming with true deletes
		// them and leaves only "c".
		db.updateExceptionStatus(1, true);
		ExceptionBO[] left = db.getExceptions();
		assertEquals(1, left.length);
		assertTrue(left[0].getMessage().startsWith("c"));
		// Confirming with false hands out nothing further, yet the row stays in the table, as the
		// count of 1 shows.
		db.updateExceptionStatus(1, false);
		assertNull(db.getExceptions());
		SQLiteDatabase read = db.getReadableDatabase();
		assertEquals(1, DatabaseUtils.queryNumEntries(read, DatabaseHelper.exceptionTable));
		read.close();
	}
}
