// Stand-in for the Facebook Audience Network SDK: never fills an ad and never calls a listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view: with no ad filled it takes no height. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /** Asks for an ad; none is ever filled. */
    public void loadAd() {
    }
}
