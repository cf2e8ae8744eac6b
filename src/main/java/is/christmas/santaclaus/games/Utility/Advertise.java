/*
 * Loads an AdMob interstitial ad and shows it on request, keeping the ad, its request and a loaded
 * flag in static fields shared by every caller. pre_load runs the setup on the activity's UI
 * thread, and the listener sets the flag once loading finishes. showAdmobIntersialAd only shows
 * the ad after that, so a call made earlier does nothing.
 */
package is.christmas.santaclaus.games.Utility;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import is.christmas.santaclaus.games.SantaMainActivity;

public class Advertise {

	public static AdView adView = null;
	static AdRequest adRequest = null;
	int index = 0;
	Context con;
	Activity act;
	static Boolean interstitialadds = false;
	static InterstitialAd interstitial = null;

	public void advertise(FrameLayout frame, SantaMainActivity context) {

	}

	public static void showAdmobIntersialAd() {

		if (interstitialadds) {
			interstitial.show();

		}

	}

	public static void InterstitialAd(Activity context) {
		// The flag is cleared before a new ad is built so that show is skipped until this new ad
		// has loaded.
		interstitialadds = false;

		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {

				interstitialadds = true;

				super.onAdLoaded();
			}
		});

	}

	public static AdView getAdView() {

		return adView;
	}

	public static void pre_load(final Activity context) {

		try {
			context.runOnUiThread(new Runnable() {
				public void run() {
					InterstitialAd(context);

				}
			});
		} catch (Exception e) {
		}

	}

}
