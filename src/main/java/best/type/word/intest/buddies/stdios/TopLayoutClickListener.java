/*
 * Opens the store page of the entry at a fixed index of the list, with 0 for the top slot and 1
 * from LeftLayoutClickListener. The index is read on every tap, so the list may fill after the
 * listener is set but must hold more than position entries by the time of the tap.
 */
package best.type.word.intest.buddies.stdios;

import android.view.View;

import java.util.ArrayList;

/**
 * The top slot: opens the store page of the first entry of the list.
 */
class TopLayoutClickListener implements View.OnClickListener {

	final Best_SelectActivity activity;
	final ArrayList homeList;
	final int position;

	TopLayoutClickListener(Best_SelectActivity activity, ArrayList homeList)
	{
		this(activity, homeList, 0);
	}

	TopLayoutClickListener(Best_SelectActivity activity, ArrayList homeList, int position)
	{
		this.activity = activity;
		this.homeList = homeList;
		this.position = position;
	}

	@Override
	public void onClick(View view)
	{
		RateAppListener.openStorePage(activity, ((AppInfo) homeList.get(position)).getPackageName());
	}
}
