// Stand-in for the ExoPlayer 2.9 API: a bandwidth meter type.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
