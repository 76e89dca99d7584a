/*
 * Adds nothing to BottomItemClickListener; the tapped position indexes the list given here.
 */
package best.type.word.intest.buddies.stdios;

import java.util.ArrayList;

/**
 * A tap on an item of the exit screen's grid opens the store page of that entry.
 */
class YouLikeItemClickListener extends BottomItemClickListener {

	YouLikeItemClickListener(Best_ExitActivity activity, ArrayList list)
	{
		super(activity, list);
	}
}
