/*
 * Only load() differs from RecomodedLoadTask; any exception it throws still turns into code 99.
 */
package best.type.word.intest.buddies.stdios;

/**
 * Loads the you-like catalog, hands the list on to bonusItems and sends code 2.
 */
class YouLikeLoadTask extends RecomodedLoadTask {

	YouLikeLoadTask(Best_ExitActivity activity)
	{
		super(activity);
	}

	@Override
	int load()
	{
		activity.loadYouLikeApps();
		activity.bonusItems = activity.youLikeItems;
		return 2;
	}
}
