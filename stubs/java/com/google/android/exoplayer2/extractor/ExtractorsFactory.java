// Stand-in for the ExoPlayer 2.9 API: factory of container parsers (none here: no decoding).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
