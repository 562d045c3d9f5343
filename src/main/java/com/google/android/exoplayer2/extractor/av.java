package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

/**
 * The default body of {@link ExtractorsFactory#createExtractors(Uri, Map)}, which R8 moved out of
 * the interface: the uri and the response headers are not needed, the plain extractor list is.
 */
public final class av {
    private av() {
    }

    public static Extractor[] g(ExtractorsFactory factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
