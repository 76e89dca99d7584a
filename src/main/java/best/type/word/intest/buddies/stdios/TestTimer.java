package best.type.word.intest.buddies.stdios;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

/**
 * Counts down the test and shows the completed dialog when time runs out.
 */
class TestTimer extends CountDownTimer {
	
    final Best_TestActivity  activity;
    

	TestTimer(Best_TestActivity paramMyActivityOne, long paramLong1, long paramLong2)
	{
		super(paramLong1, paramLong2);
		this.activity =paramMyActivityOne;
	}
	
	@Override
	public void onFinish()
	{
			
			activity.showCompletedDialog();
	
	}

	
	@Override
	public void onTick(long paramLong)
	{
		// Shows minutes and seconds within the hour. For example, 125000 ms shows 02:05, and whole
		// hours are dropped.
		activity.timerText.setText("" + String.format("%02d:%02d", new Object[] { Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(paramLong) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(paramLong))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(paramLong) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(paramLong))) }));
	}
}
