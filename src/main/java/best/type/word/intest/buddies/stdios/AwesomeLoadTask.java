/*
 * Overrides only load(), so RecomodedLoadTask's background run and its fallback to code 99 on any
 * exception still apply.
 */
package best.type.word.intest.buddies.stdios;

/**
 * Loads the awesome catalog, hands the list on to extraItems and sends code 1.
 */
class AwesomeLoadTask extends RecomodedLoadTask {

	AwesomeLoadTask(Best_ExitActivity activity)
	{
		super(activity);
	}

	@Override
	int load()
	{
		activity.loadAwesomeApps();
		activity.extraItems = activity.awesomeItems;
		return 1;
	}
}
