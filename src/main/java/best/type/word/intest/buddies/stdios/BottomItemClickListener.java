/*
 * Maps a grid tap to a store page: the position indexes the list kept at construction, and that
 * entry's package goes to RateAppListener.openStorePage.
 */
package best.type.word.intest.buddies.stdios;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * A tap on a grid item opens the store page of that entry.
 */
class BottomItemClickListener implements AdapterView.OnItemClickListener {

	final Activity activity;
	final ArrayList list;

	BottomItemClickListener(Activity activity, ArrayList list)
	{
		this.activity = activity;
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// The list must be the one the grid shows, or the position points at another entry.
		RateAppListener.openStorePage(activity, ((AppInfo) list.get(position)).getPackageName());
	}
}
