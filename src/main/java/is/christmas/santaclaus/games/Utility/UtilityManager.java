/*
 * Static Android helpers: two connectivity checks, an exception recorder that writes a report with
 * device details to the local database, and a one-time promotional dialog driven by shared
 * preferences. isWifiConnected and getSystemInfo route their own failures into LogException, which
 * builds its debug text through getSystemInfo.
 */
package is.christmas.santaclaus.games.Utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import is.christmas.santaclaus.games.R;

public class UtilityManager {
	
	public static boolean isNetworkAvailable(Context cont) {
		boolean result = false;
		ConnectivityManager connectivityManager;
		try {

			connectivityManager = (ConnectivityManager) cont.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			// True whenever an active network info object exists, because isConnected is not
			// consulted here. Any exception leaves the result false without logging.
			result = (activeNetworkInfo != null) ? true : false;
		} catch (Exception ex) {
		}
		return result;

	}
	
	public static boolean isWifiConnected(Context context) 
	{ 
		boolean result = false;
		try
		{
		    ConnectivityManager cm = 
		        (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
		    // A null ConnectivityManager or a missing Wi-Fi entry yields false instead of
		    // throwing.
		    NetworkInfo newtwork = (cm != null ? cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null);
		
		    result = (newtwork != null ? newtwork.isConnected() : false); 
		    return result;
		}
		catch (Exception ex)
		{
			LogException("UtilityManager - isWifiConnected\n"+ex.getLocalizedMessage(), context, ex, "UtilityManager");
		}
		return result;
	}
	
	public static void LogException(String error,Context context, Exception ex,String className)
	{
		DatabaseHelper db = new DatabaseHelper(context);
		try
		{
			db.open();
			
			String country = context.getResources().getConfiguration().locale.getDisplayCountry();
			ExceptionBO exception = new ExceptionBO();
			exception.setAppVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
			exception.setDebugInfo(getSystemInfo(context));
			exception.setJavaClass(className);
			// Only the first half of the stack frames is appended, rounding down: a 9-frame trace
			// adds frames 0 to 3.
			for (int i= 0 ; i<(ex.getStackTrace().length/2) ; i++)
			{
				error += "\n"+ex.getStackTrace()[i].toString();
			}
			// Caps the stored message at 3900 characters and keeps the start.
			if (error.length() > 3900)
				error = error.substring(0, 3900);
			exception.setMessage(error);
			exception.setUUID(Settings.System.getString(context.getContentResolver(), "android_id"));
			exception.setCountry(country);
			db.insertExeption(exception);
		}
		catch (Exception exi)
		{
			// failures while logging are ignored
		}
		finally
		{
			// Runs whether or not open or the insert succeeded, so the helper is closed on every
			// path.
			db.close();
		}
	}
	public static String getSystemInfo(Context context)
	{
		// Returned as it is if an exception occurs before the header is written; a later failure
		// returns the partly built text.
		String systeminfo = "Error getSystemInfo";
		try
		{
			String country = context.getResources().getConfiguration().locale.getDisplayCountry();
			systeminfo = "Debug-infos:";
			systeminfo += "\n OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";
			systeminfo += "\n OS API Level: " + android.os.Build.VERSION.SDK;
			systeminfo += "\n Device: " + android.os.Build.DEVICE;
			systeminfo += "\n Country: " + country;
			systeminfo += "\n Model (and Product): " + android.os.Build.MODEL + " ("+ android.os.Build.PRODUCT + ")";
		}
		catch (Exception ex)
		{
			LogException("getSystemInfo"+ex.getLocalizedMessage(), context, ex, "Utility");
		}
		return systeminfo;
	}
	
	public static void showNotification(final Context con,final Activity activity) 
	{
		// The dialog appears only while this flag is true. The flag is cleared before the dialog
		// is built, so each time the flag is set yields at most one showing.
		boolean isNoti = PreferenceManager.getDefaultSharedPreferences(con).getBoolean("isnotification",false);
		
		if(isNoti)
		{
			String txt_dialog = "OK";
			PreferenceManager.getDefaultSharedPreferences(con).edit().putBoolean("isnotification",false).commit();
			LayoutInflater dialog_li = LayoutInflater.from(activity);
			View dialog_view = dialog_li.inflate(R.layout.notificationlayout, null);
			
			
			TextView txt_notify =(TextView) dialog_view.findViewById(R.id.txt_notify);
			txt_notify.setText(PreferenceManager.getDefaultSharedPreferences(con).getString("note", "Good news"));
			
			ImageView img_notify = (ImageView) dialog_view.findViewById(R.id.img_notify);
			// Any stored value other than "...", including the "aa" default when the key is
			// missing, loads the saved image named by the app id from external storage.
			if(!PreferenceManager.getDefaultSharedPreferences(con).getString("icon_link", "aa").equals("..."))
			{
				img_notify.setImageURI(Uri.parse(Environment.getExternalStorageDirectory().toString() +"/saved_images/Image" + Constants.APPID + ".png"));
			}
			
			// The same test on the link key relabels the positive button, and the click handler
			// repeats the test before opening the link with a view intent.
			if(!PreferenceManager.getDefaultSharedPreferences(con).getString("link", "aa").equals("..."))
			{
				txt_dialog = "Get it!";
			}
			AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(activity);
			// set the alert dialog icon
			myAlertDialog.setIcon(R.drawable.santa);
			
			myAlertDialog.setTitle("Advetisement");
			
			myAlertDialog.setView(dialog_view);
			
			myAlertDialog.setPositiveButton(txt_dialog, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface arg0, int arg1)
				{
					if(!PreferenceManager.getDefaultSharedPreferences(con).getString("link", "aa").equals("..."))
					{
						Intent intent_rate = new Intent(Intent.ACTION_VIEW);
						intent_rate.setData(Uri.parse(PreferenceManager.getDefaultSharedPreferences(con).getString("link", "aa")));
						activity.startActivity(intent_rate);
					}
				}
			});
			
			// Cancel only dismisses the dialog; nothing else changes, because the flag was already
			// cleared.
			myAlertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
			{
			public void onClick(DialogInterface arg0, int arg1)
			{
			}
			});
			myAlertDialog.create();
			myAlertDialog.show();
	
		}
		
	}
}
