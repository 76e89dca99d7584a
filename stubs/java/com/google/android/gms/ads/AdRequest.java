// Stand-in for the ad SDK's request and its builder (an ad service is not rebuilt here). The
// request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Builds an empty request, whereas the SDK's builder carries targeting set on it.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
