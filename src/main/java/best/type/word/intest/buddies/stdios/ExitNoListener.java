/*
 * Starts a new Best_SelectActivity, since the old one is gone, then finishes itself; the exit
 * screen's test checks both the started class and isFinishing.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Intent;
import android.view.View;

/**
 * No opens the start screen again, which finished itself when it opened the exit screen, and
 * finishes the exit screen.
 */
class ExitNoListener implements View.OnClickListener {

	final Best_ExitActivity activity;

	ExitNoListener(Best_ExitActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity, Best_SelectActivity.class));
		activity.finish();
	}
}
