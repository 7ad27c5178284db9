// Stand-in for the ExoPlayer 2.9 API: a piece of media a player can prepare.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
