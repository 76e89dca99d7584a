/*
 * Finishing after starting the next screen removes the splash, so going back from the start screen
 * does not return to it.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Once the splash interstitial is closed, opens the start screen and finishes the splash.
 */
class SplashAdListener extends AdListener {

	final Splash_Screen activity;

	SplashAdListener(Splash_Screen activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAdClosed()
	{
		activity.startActivity(new Intent(activity, Best_SelectActivity.class));
		activity.finish();
	}
}
