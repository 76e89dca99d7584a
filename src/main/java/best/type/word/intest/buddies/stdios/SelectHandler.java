/*
 * Handles messages on the looper of the thread that created it and reads the activity's lists only
 * when a code arrives, so the loading task must set those lists before sending.
 */
package best.type.word.intest.buddies.stdios;

import android.os.Handler;
import android.os.Message;

/**
 * Code 0 shows the top slots with the featured picks, code 1 the bottom grid with the extra picks.
 * The top slots need two picks and the grid one; fewer leave that part hidden. Other codes such as
 * 99 are ignored.
 */
class SelectHandler extends Handler {

	final Best_SelectActivity activity;

	SelectHandler(Best_SelectActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
	switch (msg.what)
	{
	case 0:
		if (activity.featuredItems.size() > 1)
			activity.showTopLayout(activity.featuredItems);
		break;
	case 1:
		if (activity.extraItems.size() > 0)
			activity.showBottomGrid(activity.extraItems);
		break;
	default:
		break;
	}}}
