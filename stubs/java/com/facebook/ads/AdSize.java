// Stand-in for the Facebook Audience Network SDK: never fills an ad and never calls a listener.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
