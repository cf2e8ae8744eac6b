/* Stand-in for the Google Mobile Ads SDK: no ads are fetched or shown; written from this game's calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** The banner: a plain view that shows nothing. */
public class AdView extends View {
	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}
}
