// Stand-in for the ExoPlayer 2.9 API: a track selection and its factory type.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
