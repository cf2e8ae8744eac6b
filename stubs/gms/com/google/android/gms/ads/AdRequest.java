/* Stand-in for the Google Mobile Ads SDK: no ads are fetched or shown; written from this game's calls. */
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
