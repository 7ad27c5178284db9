// Stand-in for the Facebook Audience Network SDK: never fills an ad and never calls a listener.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** An empty banner layout: with no ad in it, it takes no height. */
public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    /** Asks for an ad; none is ever filled. */
    public void loadAd() {
    }
}
