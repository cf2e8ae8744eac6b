/* Stand-in for the Google Mobile Ads SDK: no ads are fetched or shown; written from this game's calls. */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
