/* Stand-in for Google Analytics v3's EasyTracker: nothing is sent; it logs and counts the reports. */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {
	private static EasyTracker sInstance;
	private int mActivitiesStarted;

	/**
	 * The context is ignored in this stub, unlike Google Analytics v3's EasyTracker, which reads
	 * its settings from the app's resources through it.
	 */
	public static synchronized EasyTracker getInstance(final Context pContext) {
		if (sInstance == null) {
			sInstance = new EasyTracker();
		}
		return sInstance;
	}

	public void activityStart(final Activity pActivity) {
		this.mActivitiesStarted++;
		Log.i("EasyTracker", "activityStart " + pActivity.getClass().getSimpleName());
	}

	public void activityStop(final Activity pActivity) {
		this.mActivitiesStarted--;
		Log.i("EasyTracker", "activityStop " + pActivity.getClass().getSimpleName());
	}

	public int getActivitiesStarted() {
		return this.mActivitiesStarted;
	}
}
