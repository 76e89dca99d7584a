/*
 * When the ad closes, it opens the score screen and finishes the test activity; load success and
 * failure are ignored.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ScoreAdCloseListener extends AdListener {
	
	final Best_TestActivity activity;

	ScoreAdCloseListener(Best_TestActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed()
	{
		this.activity.startActivity(new Intent(activity, Best_ScoreActivity.class));
		// Finishing after the start takes the test screen off the back stack, so Back does not
		// return to it.
		this.activity.finish();

	}
	
	@Override
	public void onAdFailedToLoad(int errorCode)
	{
	}
	
	@Override
	public void onAdLoaded()
	{
	}
}
