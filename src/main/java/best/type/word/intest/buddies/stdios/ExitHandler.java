/*
 * Receives messages on the looper of the thread that created it and fills one of the activity's
 * three grids, chosen by the message code.
 */
package best.type.word.intest.buddies.stdios;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
	
	final Best_ExitActivity activity;

	ExitHandler(Best_ExitActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
	// Codes 0, 1 and 2 pick the home, extra and bonus lists; any other code, or an empty list,
	// changes nothing.
	switch (msg.what)
	{
	case 0:
		if (activity.homeItems.size() > 0)
			activity.setupRecomodedGrid(activity.homeItems);
		break;
	case 1:
		if (activity.extraItems.size() > 0)
			activity.setupAwesomeGrid(activity.extraItems);
		break;
	case 2:
		if (activity.bonusItems.size() > 0)
			activity.setupYouLikeGrid(activity.bonusItems);
		break;
	default:
		break;
	}}}
