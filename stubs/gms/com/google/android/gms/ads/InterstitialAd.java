/* Stand-in for the Google Mobile Ads SDK: no ads are fetched or shown; written from this game's calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The full-screen ad: after loadAd it reports loaded to its listener; show() is counted. */
public class InterstitialAd {
	private AdListener mAdListener;
	private int mShowCount;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdListener(final AdListener pAdListener) {
		this.mAdListener = pAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (InterstitialAd.this.mAdListener != null) {
					InterstitialAd.this.mAdListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		this.mShowCount++;
	}

	public int getShowCount() {
		return this.mShowCount;
	}
}
