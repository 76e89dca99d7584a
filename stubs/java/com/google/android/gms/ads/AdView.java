// Stand-in for the ad SDK's banner view (an ad service is not rebuilt here): it holds its place in
// a layout and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View that holds no children, whereas the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: there is none to load. */
    public void loadAd(AdRequest request) {
    }
}
