/*
 * Static helpers that ask a list of ImageHeaderParser instances, in order, for an image's type or
 * orientation and return the first answer that is not unknown. The stream variants wrap streams
 * lacking mark support in a pooled buffering stream, mark the start, and reset after every parser
 * so each reads from the beginning. The ByteBuffer variant rewinds the buffer instead.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class u {
    /**
     * Returns UNKNOWN for a null stream, an empty parser list, or when every parser reports
     * UNKNOWN.
     */
    public static ImageHeaderParser.ImageType T(final ArrayPool arrayPool,
                                                InputStream is, final List parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        // Each parser reads from the marked start of the stream
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; ++i) {
            final ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(i);
            final ImageHeaderParser.ImageType imageType;
            try {
                imageType = imageHeaderParser.getType(is);
            } finally {
                // Being in finally, the reset also runs when a parser throws, before the exception
                // propagates.
                is.reset();
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType b2(final ByteBuffer byteBuffer,
                                                 final List parsers) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0, size = parsers.size(); i < size; ++i) {
            final ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(i);
            final ImageHeaderParser.ImageType imageType;
            try {
                imageType = imageHeaderParser.getType(byteBuffer);
            } finally {
                // The buffer goes back to position 0 after every parser, even on exception, so
                // later parsers and the caller read from the start.
                ByteBufferUtil.rewind(byteBuffer);
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns -1 for a null stream or when no parser reports an orientation other than -1; each
     * parser also receives the array pool.
     */
    public static int g(final ArrayPool arrayPool, InputStream is, final List parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; ++i) {
            final ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(i);
            final int orientation;
            try {
                orientation = imageHeaderParser.getOrientation(is, arrayPool);
            } finally {
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
}
