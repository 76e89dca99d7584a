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

	BottomItemClickListener(Activity paramActivity, ArrayList list)
	{
		this.activity = paramActivity;
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView paramAdapterView, View paramView, int position, long id)
	{
		RateAppListener.openStorePage(activity, ((AppInfo) list.get(position)).getPackageName());
	}
}
