// Stand-in for the ad SDK's request builder (an ad service is not rebuilt here). The request carries
// nothing, so the builder is its own request.
package com.google.android.gms.ads;

public class f {

    /** Builds the request. */
    public f a() {
        return this;
    }
}
