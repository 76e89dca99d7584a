/*
 * Index 1 needs at least two entries in the list, or the tap throws IndexOutOfBoundsException.
 */
package best.type.word.intest.buddies.stdios;

import java.util.ArrayList;

/**
 * The left top slot: opens the store page of the second entry of the list.
 */
class LeftLayoutClickListener extends TopLayoutClickListener {

	LeftLayoutClickListener(Best_SelectActivity activity, ArrayList homeList)
	{
		super(activity, homeList, 1);
	}
}
