/*
 * Differs from SelectInterstitialListenerOne only in the screen class; the reload after closing is
 * inherited.
 */
package best.type.word.intest.buddies.stdios;

/**
 * Once the second interstitial is closed, opens the score screen and loads both interstitials
 * again.
 */
class SelectInterstitialListenerTwo extends SelectInterstitialListenerOne {

	SelectInterstitialListenerTwo(Best_SelectActivity activity)
	{
		super(activity, Best_ScoreActivity.class);
	}
}
