/* Stand-in for the Google Mobile Ads SDK: no ads are fetched or shown; written from this game's calls. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
