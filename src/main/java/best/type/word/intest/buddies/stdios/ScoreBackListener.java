/*
 * Adds nothing to BackClickListener; the score test expects the screen to be finishing after the
 * tap.
 */
package best.type.word.intest.buddies.stdios;

/**
 * Sends the score screen's back image through onBackPressed.
 */
class ScoreBackListener extends BackClickListener {

	ScoreBackListener(Best_ScoreActivity activity)
	{
		super(activity);
	}
}
