// Stand-in for the ExoPlayer 2.9 API: a type passed to Player.EventListener.
package com.google.android.exoplayer2;

public final class Timeline {
    private Timeline() {
    }
}
