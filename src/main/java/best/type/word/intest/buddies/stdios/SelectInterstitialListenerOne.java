/*
 * Attached to an interstitial, it moves on only after the ad is closed, then asks the activity to
 * reload both ads so the next click can show one again. The target screen is fixed at
 * construction, which lets the subclass reuse this for the score screen.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Once the first interstitial is closed, opens the typing test and loads both interstitials again.
 */
class SelectInterstitialListenerOne extends AdListener {

	final Best_SelectActivity activity;
	final Class screen;

	SelectInterstitialListenerOne(Best_SelectActivity activity)
	{
		this(activity, Best_TestActivity.class);
	}

	SelectInterstitialListenerOne(Best_SelectActivity activity, Class screen)
	{
		this.activity = activity;
		this.screen = screen;
	}

	@Override
	public void onAdClosed()
	{
		this.activity.startActivity(new Intent(activity, screen));
		this.activity.reloadInterstitialAds();
	}
}
