// Stand-in for the ExoPlayer 2.9 API: the default parser factory (none here: no decoding).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
