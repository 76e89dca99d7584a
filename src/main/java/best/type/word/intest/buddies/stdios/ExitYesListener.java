/*
 * All behaviour comes from BackClickListener; the exit test expects a process exit with status 0.
 */
package best.type.word.intest.buddies.stdios;

/**
 * Yes leaves the app the way the exit screen's back does.
 */
class ExitYesListener extends BackClickListener {

	ExitYesListener(Best_ExitActivity activity)
	{
		super(activity);
	}
}
