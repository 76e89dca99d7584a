/*
 * When the second interstitial is not loaded, the click opens Best_ScoreActivity directly.
 */
package best.type.word.intest.buddies.stdios;

/**
 * The same as TestButtonListener, with the second interstitial and the score screen.
 */
class LeaderboardListener extends TestButtonListener {

	LeaderboardListener(Best_SelectActivity activity)
	{
		super(activity, activity.interstitialAdTwo, Best_ScoreActivity.class);
	}
}
