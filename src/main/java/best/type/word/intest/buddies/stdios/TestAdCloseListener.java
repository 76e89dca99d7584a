/*
 * When the ad closes, it stops the test activity's countdown and finishes that activity; load
 * events do nothing.
 */
package best.type.word.intest.buddies.stdios;

import com.google.android.gms.ads.AdListener;

class TestAdCloseListener extends AdListener {
	
	final Best_TestActivity activity;

	TestAdCloseListener(Best_TestActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed()
	{
		// The countdown is cancelled first, so its onFinish does not run after the activity is
		// gone.
		this.activity.countDownTimer.cancel();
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
