/*
 * Base of all three catalog loads: doInBackground runs load() off the main thread and posts its
 * code through activity.handler, and subclasses override only load().
 */
package best.type.word.intest.buddies.stdios;

import android.os.AsyncTask;

/**
 * Loads the recommended catalog in the background, hands the list on to homeItems and sends code 0
 * to ExitHandler. Any exception sends 99 instead.
 */
class RecomodedLoadTask extends AsyncTask<Void, Void, Void> {

	final Best_ExitActivity activity;

	RecomodedLoadTask(Best_ExitActivity activity)
	{
		this.activity = activity;
	}

	/** Loads one catalog, hands its list on and returns the code of the grid that shows it. */
	int load()
	{
		activity.loadRecomodedApps();
		activity.homeItems = activity.recomodedItems;
		return 0;
	}

	@Override
	protected Void doInBackground(Void... paramVarArgs)
	{
		try
		{
			// load() runs before obtainMessage, so when it throws no success message is sent and
			// the catch posts 99 instead.
			activity.handler.sendMessage(activity.handler.obtainMessage(load()));
		}
		catch (Exception e)
		{
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}
		return null;
	}
}
