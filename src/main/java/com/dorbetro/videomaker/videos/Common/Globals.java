/*
 * Converts dp to pixels with the system density and truncates the result: 10 at 2.5 gives 25.
 */
package com.dorbetro.videomaker.videos.Common;

import android.content.res.Resources;

public class Globals {

    public static int getDensity(double size) {
        double density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (size * density);
    }

}
