package best.type.word.intest.buddies.stdios;

import android.content.Intent;
import android.view.View;

/**
 * Shows the first interstitial when it is loaded, and its listener opens the typing test once it
 * is closed; otherwise opens the typing test directly.
 */
class TestButtonListener implements View.OnClickListener {

	final Best_SelectActivity activity;
	final com.google.android.gms.ads.i interstitialAd;
	final Class screen;

	TestButtonListener(Best_SelectActivity paramMyActivity)
	{
		this(paramMyActivity, paramMyActivity.interstitialAdOne, Best_TestActivity.class);
	}

	TestButtonListener(Best_SelectActivity paramMyActivity, com.google.android.gms.ads.i interstitialAd, Class screen)
	{
		this.activity = paramMyActivity;
		this.interstitialAd = interstitialAd;
		this.screen = screen;
	}

	@Override
	public void onClick(View paramView)
	{
		if (interstitialAd.d())
			interstitialAd.g();
		else
			activity.startActivity(new Intent(activity, screen));
	}
}
