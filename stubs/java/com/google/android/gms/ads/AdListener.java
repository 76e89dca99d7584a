// Stand-in for the ad SDK's listener (an ad service is not rebuilt here): the callbacks that the
// app's listeners override, each doing nothing until overridden.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
