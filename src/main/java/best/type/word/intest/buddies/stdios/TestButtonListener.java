/*
 * Gates a screen behind an interstitial: with the ad loaded only show() is called here and the
 * move is left to the ad's listener, so that listener must open the same screen. The default
 * constructor pairs interstitialAdOne with the typing test.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the first interstitial when it is loaded, and its listener opens the typing test once it
 * is closed; otherwise opens the typing test directly.
 */
class TestButtonListener implements View.OnClickListener {

	final Best_SelectActivity activity;
	/**
	 * Captured from the activity at construction, so the activity must have created its ads by
	 * then or isLoaded throws NullPointerException.
	 */
	final InterstitialAd interstitialAd;
	final Class screen;

	TestButtonListener(Best_SelectActivity activity)
	{
		this(activity, activity.interstitialAdOne, Best_TestActivity.class);
	}

	TestButtonListener(Best_SelectActivity activity, InterstitialAd interstitialAd, Class screen)
	{
		this.activity = activity;
		this.interstitialAd = interstitialAd;
		this.screen = screen;
	}

	@Override
	public void onClick(View view)
	{
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		else
			activity.startActivity(new Intent(activity, screen));
	}
}
