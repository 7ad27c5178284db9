/*
 * Orders File objects newest first by last-modified time through one shared instance; any non-File
 * element throws ClassCastException.
 */
package com.dorbetro.videomaker.videos.Common;

import java.io.File;
import java.util.Comparator;

public class CompareVideo implements Comparator {

    public final static CompareVideo compareVideo = new CompareVideo();

    private CompareVideo() {
    }

    public final int compare(Object obj, Object obj2) {
        return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
