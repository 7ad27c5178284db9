// Stand-in for the ExoPlayer 2.9 API: the track selector handed to the player factory.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
