/*
 * Runs as a short-lived background service that asks a web service, through BusinessLogic, for a
 * notification and posts it to the status bar. onCreate starts an AsyncTask whose background step
 * checks a preference and connectivity, builds a NotificationParametersBO from device and install
 * details, and makes the request; the service stops itself after that single attempt. A received
 * notification's text, link and icon link are stored in the default shared preferences, its icon
 * is downloaded and saved to external storage, and the NotifyTime preference is set 24 hours
 * ahead, or 2 hours ahead when nothing came back.
 */
package is.christmas.santaclaus.games.Utility;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;

import is.christmas.santaclaus.games.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NotificationService extends Service {

	NotificationManager mNotificationManager;
	BusinessLogic businessLogic = null;
	String UUID = " ";
	String Country = " ";
	String OSVersion = " ";
	String ApiLevel = " ";
	String device = " ";
	String UserInstallationDate = " ";
	String mobile = " ";
	Notification notifyDetails;
	PendingIntent intent;
	Context con;
	SharedPreferences prefs;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// The network work runs off the main thread, so onCreate returns at once.
		new UpdateNotifications().execute();

	}

	class UpdateNotifications extends AsyncTask<Object, Void, Object> {

		@Override
		protected Object doInBackground(Object... arg0) {
			try {
				GetDataFromWeb();
			} catch (Exception e) {
				return null;
			} finally {
				// Runs whether GetDataFromWeb returns or throws, so the service ends after one
				// attempt either way.
				stopSelf();
			}
			return null;
		}

	}

	public void GetDataFromWeb() {
		con = getApplication().getApplicationContext();
		try {
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			// Requests are made only when this stored flag is false and either connectivity check
			// passes; when the flag is true nothing is fetched.
			boolean isnetwork = prefs.getBoolean(
					Constants.prefrences.Network, false);
			if (!isnetwork) {
				if (UtilityManager.isNetworkAvailable(getApplication()
						.getApplicationContext()))
					getNotifications();
				else if (UtilityManager.isWifiConnected(con))
					getNotifications();

			}
		} catch (Exception ex) {

			UtilityManager.LogException("NotificationService - GetDataFromWeb\n"
							+ ex.getLocalizedMessage(), getApplication()
							.getApplicationContext(), ex, "SMSService");

		} finally {
			businessLogic = null;
		}

	}

	/**
	 * Fills every request field before the call; a failure inside the web call is logged and
	 * treated as no notification, while failures building the request propagate to GetDataFromWeb.
	 */
	void getNotifications() throws Exception {

		NotificationParametersBO notificationparams = new NotificationParametersBO();
		notificationparams.setInfo(UtilityManager.getSystemInfo(con));
		notificationparams.setMaxId(0);
		notificationparams.setMobile("Android 1.1.0 - 5");
		notificationparams.setDevice(android.os.Build.DEVICE);
		notificationparams.setCountry(con.getResources().getConfiguration().locale.getDisplayCountry());
		notificationparams.setOsVersion(System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")");
		notificationparams.setApiLevel(android.os.Build.VERSION.SDK);
		Calendar c = Calendar.getInstance();
		// Formats the app's first install time as "yyyy-MM-dd HH:mm:ss" for the request.
		c.setTimeInMillis(getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime);
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		notificationparams.setUserInstallationDate(df.format(c.getTime()));
		try {
			notificationparams.setUUID(Settings.System.getString(con.getContentResolver(),
					Settings.System.ANDROID_ID));

		} catch (Exception ex) {
			notificationparams.setUUID("Exception UUID");
		}
		notificationparams.setappId(Constants.APPID);
		// Sends the id of the last notification received, or 0 before any has been stored.
		notificationparams.setNotificationID(PreferenceManager.getDefaultSharedPreferences(con).getLong("notificationid", 0));

		businessLogic = new BusinessLogic();
		NotificationsBO notification = null;
		try {
			notification = businessLogic.getNotifications(notificationparams);
		} catch (Exception ex) {
			UtilityManager.LogException("NotificationService - called webservice for Notification\n"
							+ ex.getLocalizedMessage(), getApplication()
							.getApplicationContext(), ex, "SMSService");
		}
		Calendar cal_notify = Calendar.getInstance();
		SimpleDateFormat frm_notify = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Posts and records the notification first, then sets the next time; without a
		// notification only the shorter delay is stored.
		if (notification != null) {
			Notify(notification);

			// Stores the new id so the next request carries it.
			PreferenceManager.getDefaultSharedPreferences(con).edit().putLong("notificationid", notification.getnotificationId()).commit();
			// Example: a notification received at 10:00 stores 10:00 of the following day as
			// NotifyTime.
			cal_notify.add(Calendar.HOUR, 24);
			prefs.edit().putString(Constants.prefrences.NotifyTime, frm_notify.format(cal_notify.getTime())).commit();
		} else {
			cal_notify.add(Calendar.HOUR, 2);
			prefs.edit().putString(Constants.prefrences.NotifyTime, frm_notify.format(cal_notify.getTime())).commit();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_NOT_STICKY: if the process is killed, the system does not recreate the service
		// until it is started again.
		return Service.START_NOT_STICKY;
	}

	/**
	 * Saves the notification's text and links to preferences before posting, so the launched app
	 * can read them.
	 */
	void Notify(NotificationsBO notification) throws Exception {

		Intent act = getPackageManager().getLaunchIntentForPackage(
				Constants.PackageName);
		act.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PreferenceManager.getDefaultSharedPreferences(con).edit()
				.putBoolean("isnotification", true).commit();
		PreferenceManager.getDefaultSharedPreferences(con).edit()
				.putString("note", notification.getnotification()).commit();
		PreferenceManager.getDefaultSharedPreferences(con).edit()
				.putString("link", notification.getlink()).commit();
		PreferenceManager.getDefaultSharedPreferences(con).edit()
				.putString("icon_link", notification.geticonlink()).commit();
		// An icon link of exactly "..." means no icon, and the download is skipped.
		if (!notification.geticonlink().equals("...")) {
			Bitmap bmp = loadBitmap(notification.geticonlink());
			saveImage(bmp);
		}
		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		intent = PendingIntent.getActivity(getApplication()
				.getApplicationContext(), 0, act, 0);
		notifyDetails = new Notification(R.drawable.santa,
				notification.getnotification(), System.currentTimeMillis());
		notifyDetails.setLatestEventInfo(con, Constants.AppName,
				notification.getnotification(), intent);
		// Removes the notification from the status bar once the user taps it.
		notifyDetails.flags |= Notification.FLAG_AUTO_CANCEL;
		mNotificationManager.notify(
				Constants.SIMPLE_NOTFICATION_ID_NOTIFICATION, notifyDetails);

	}
	
	/**
	 * Downloads and decodes an image from the URL, returning null on any failure after printing
	 * the error; both streams are closed in finally.
	 */
	public Bitmap loadBitmap(String url) {
	    Bitmap bm = null;
	    InputStream is = null;
	    BufferedInputStream bis = null;
	    try {
	      URLConnection conn = new URL(url).openConnection();
	      conn.connect();
	      is = conn.getInputStream();
	      bis = new BufferedInputStream(is, 8192);
	      bm = BitmapFactory.decodeStream(bis);
	    } catch (Exception e) {
	      e.printStackTrace();
	    } finally {
	      if (bis != null) {
	        try {
				bis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	      }
	      if (is != null) {
	        try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	      }
	    }
	    return bm;
	  }
	
	 /**
	  * Writes the bitmap to saved_images/Image followed by the app id and ".png" under external
	  * storage, deleting any earlier file first; mkdir creates only the last folder level.
	  */
	 void saveImage(Bitmap bm) {
	       String root = Environment.getExternalStorageDirectory().toString();
	       File myDir = new File(root + "/saved_images");    
	       String fname = "Image"+Constants.APPID+".png";
	        if (!myDir.exists()) 
	            myDir.mkdir();                   

	        File file = new File (myDir, fname);
	        if (file.exists ()) file.delete (); 
	       try (FileOutputStream out = new FileOutputStream(file)) {
	           // Compresses as JPEG into a file named .png. A null bitmap throws here and is
	           // caught below, after the file is closed.
	           bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
	           out.flush();

	       } catch (Exception e) {
	           e.printStackTrace();
	       }
	  }

}
