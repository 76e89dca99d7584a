/*
 * Adds nothing; the package opened is the running app's own.
 */
package best.type.word.intest.buddies.stdios;

/**
 * The exit screen's rate button: opens this app's own store page.
 */
class ExitRateListener extends RateAppListener {

	ExitRateListener(Best_ExitActivity activity)
	{
		super(activity);
	}
}
