package best.type.word.intest.buddies.stdios;

import android.content.Intent;
import android.view.View;

/**
 * No opens the start screen again, which finished itself when it opened the exit screen, and
 * finishes the exit screen.
 */
class ExitNoListener implements View.OnClickListener {

	final Best_ExitActivity activity;

	ExitNoListener(Best_ExitActivity paramMyExitActivity)
	{
		this.activity = paramMyExitActivity;
	}

	@Override
	public void onClick(View paramView)
	{
		activity.startActivity(new Intent(activity, Best_SelectActivity.class));
		activity.finish();
	}
}
