// Stand-in for ExoPlayer's RTMP extension (com.google.android.exoplayer:extension-rtmp), which no
// registry serves. The real source streams through the native librtmp; there is none here, so opening
// an rtmp:// stream fails with an IOException, which the player reports as a source error.
package com.google.android.exoplayer2.ext.rtmp;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class RtmpDataSource extends BaseDataSource {

    public static final class Factory implements DataSource.Factory {
        @Override
        public RtmpDataSource createDataSource() {
            return new RtmpDataSource();
        }
    }

    public RtmpDataSource() {
        super(/* isNetwork= */ true);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        throw new IOException("RTMP playback is not available: " + dataSpec.uri);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        throw new IOException("RTMP data source is not open");
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void close() {
    }
}
