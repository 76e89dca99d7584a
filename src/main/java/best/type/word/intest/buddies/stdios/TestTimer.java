/*
 * Drives the test countdown: each tick writes the remaining time into the activity's timer text,
 * and expiry shows the completed dialog.
 */
package best.type.word.intest.buddies.stdios;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

class TestTimer extends CountDownTimer {
	
    final Best_TestActivity  activity;
    

	TestTimer(Best_TestActivity activity, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.activity =activity;
	}
	
	@Override
	public void onFinish()
	{
			
			activity.showCompletedDialog();
	
	}

	
	@Override
	public void onTick(long millisUntilFinished)
	{
		// Minutes are taken modulo an hour and seconds modulo a minute; with 125000 ms left,
		// toMinutes gives 2 and 125 minus 120 gives 5, so 2 and 5 go to TIME_FORMAT.
		activity.timerText.setText(String.format(Best_TestActivity.TIME_FORMAT, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
	}
}
