// Stand-in for the ad SDK's interstitial (an ad service is not rebuilt here). It serves at once and
// without network: a load makes it loaded, and showing it counts as shown and closed by the user
// straight away, so its listener's onAdClosed() runs and it is no longer loaded until the next load.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once and never calls onAdLoaded(), which the SDK calls when a load finishes.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
