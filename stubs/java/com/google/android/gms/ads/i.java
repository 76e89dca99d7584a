// Stand-in for the ad SDK's interstitial (an ad service is not rebuilt here). It serves at once and
// without network: a load makes it loaded, and showing it counts as shown and closed by the user
// straight away, so its listener's a() runs and it is no longer loaded until the next load.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
    private AdListener listener = new AdListener();
    private boolean loaded;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a(f request) {
        loaded = true;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean d() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void g() {
        if (loaded) {
            loaded = false;
            listener.a();
        }
    }
}
