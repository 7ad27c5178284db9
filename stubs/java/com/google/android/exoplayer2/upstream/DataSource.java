// Stand-in for the ExoPlayer 2.9 API: a data source and its factory type.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
