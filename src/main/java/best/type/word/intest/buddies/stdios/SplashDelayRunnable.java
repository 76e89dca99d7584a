/*
 * Decides how the splash ends: with the ad loaded, show() hands the move to SplashAdListener's
 * onAdClosed; without it, the start screen opens at once. SplashTest finds it has not run after
 * nine seconds and has after ten.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Intent;

/**
 * Runs when the splash delay ends: shows the splash interstitial when it is loaded, and
 * SplashAdListener moves on once it is closed; otherwise opens the start screen and finishes the
 * splash.
 */
class SplashDelayRunnable implements Runnable {

	final Splash_Screen activity;

	SplashDelayRunnable(Splash_Screen activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		if (activity.interstitialAd.isLoaded())
			activity.interstitialAd.show();
		else
		{
			activity.startActivity(new Intent(activity, Best_SelectActivity.class));
			activity.finish();
		}
	}
}
