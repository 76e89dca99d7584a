/*
 * Reuses BottomAdapter's cell binding for the exit screen, taking the image loader and display
 * options from Best_ExitActivity instead of the start screen.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Context;

import java.util.ArrayList;

/**
 * Grid adapter of the exit screen, showing its entries as the start screen's grid does.
 */
class AppListAdapter extends BottomAdapter {

	AppListAdapter(Best_ExitActivity activity, Context context, int layout, ArrayList items)
	{
		super(context, layout, items, activity.imageLoader, activity.displayOptions);
	}
}
