package app.videocache.file;

import java.io.File;

/**
 * Keeps the video cache folder at or under maxSize bytes in all.
 */
public final class SizeLimiter extends ProxyCache {
    public final long maxSize;

    public SizeLimiter(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean accept(File file, long totalSize, int totalCount) {
        return totalSize <= maxSize;
    }
}
