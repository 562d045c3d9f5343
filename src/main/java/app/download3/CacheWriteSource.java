package app.download3;

import app.cache.CacheSpanManager;
import app.cache.DownloadSpan;
import app.config3.DownloadConfig;
import app.context.ServiceLocator;
import app.download.FileUtils;
import app.files.SystemUtils;
import app.strings.StringUtils;

import com.jalsazo.lib.downloader.exception.DownloadHttpException;
import com.jalsazo.lib.downloader.exception.DownloadWriteCacheException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Cache Write Data Source
 *
 * Wrapper ng HttpDataSource na nagsi-segment ng nabasang data sa
 * segmented cache files.
 *
 * Lifecycle Overview:
 * 1. open() → Binubuksan ang unang segment file.
 * 2. read() → Isinusulat ang nabasang bytes sa segment file; bagong segment
 *             kapag umabot sa segment size.
 * 3. close() → Fina-flush at kinokommit ang huling segment.
 */
public final class CacheWriteSource extends DataSource2 {

    public final long segmentSize;
    public final CacheSpanManager entry;

    // kabuuang bytes na naisulat sa cache
    public int bytesWritten;

    // bytes na naisulat sa current segment
    public long segmentBytes;

    public final HttpDataSource httpSource;
    public BufferedOutputStream bufferedOut;
    public File tempFile;

    // true kapag itinigil ang caching dahil puno ang storage
    public boolean finished;
    public FileDescriptor fd;

    /**
     * Caching wraps an HttpDataSource built from the same id, directory, range and tempFiles.
     */
    public CacheWriteSource(
            String id,
            CacheSpanManager entry,
            String directory,
            long position,
            long totalBytes,
            Map<String, String> tempFiles
    ) {
        super(id, directory, position, totalBytes);

        this.entry = entry;
        this.httpSource = new HttpDataSource(id, directory, position, totalBytes, tempFiles);

        int size = DownloadConfig.logLevel;
        // Every segment holds at most this many bytes; read() splits writes at this boundary.
        this.segmentSize = DownloadConfig.getCacheSpanMaxSize();
    }

    @Override
    public final String getSourceType() {
        int split = 19 - 2 % 19;
        String tail = "tpCacheDataSourceHt".substring(0, split);
        return "tpCacheDataSourceHt".substring(split, 19).concat(tail);
    }

    @Override
    public final Result2 open() throws DownloadWriteCacheException {
        DataSource2.Result2 result;
        // The network source is opened first, so an HTTP failure leaves no segment file behind.
        result = this.httpSource.open();

        // After storage ran full, every later call only passes data through without caching.
        if (this.finished)
            return result;

        try {
            openSegment();
        } catch (IOException e) {
            handleWriteError(e);
        }
        return result;
    }

    @Override
    public final int read(byte[] bytes, int length) throws DownloadHttpException, DownloadWriteCacheException {
        int totalBytesRead;
        totalBytesRead = this.httpSource.read(bytes, length);

        if (this.finished)
            return totalBytesRead;

        try {
            int remaining;
            int bytesProcessed = 0;
            // Spreads one read over several segments, e.g. segmentSize 100, 30 bytes already in
            // the segment and 150 read: 70 go here, then 80 into a new segment.
            while (bytesProcessed < totalBytesRead) {

                // segment puno -> commit at bagong segment
                if (this.segmentBytes == this.segmentSize) {
                    flushAndCommit();
                    openSegment();
                }
                // A storage-full error in openSegment leaves bufferedOut null; the remaining bytes
                // are then returned uncached.
                if (this.bufferedOut == null)
                    return totalBytesRead;

                // remaining buffer
                remaining = (int) Math.min(totalBytesRead - bytesProcessed, this.segmentSize - this.segmentBytes);
                this.bufferedOut.write(bytes, bytesProcessed, remaining);
                bytesProcessed += remaining;
                this.segmentBytes += remaining;
                // int counter: bytes cached past Integer.MAX_VALUE would overflow and corrupt the
                // next segment offset.
                this.bytesWritten += remaining;

            }

            return totalBytesRead;

        } catch (IOException e) {
            handleWriteError(e);

            return totalBytesRead;
        }
    }

    @Override
    public final void close() throws DownloadWriteCacheException {

        try {
            // A non-storage error here is still thrown, after httpSource.close has run.
            flushAndCommit();

        } catch (IOException e) {
            handleWriteError(e);

        } finally {
            httpSource.close();
        }
    }

    /** Fina-flush at isinasara ang current segment, saka idinadagdag sa cache entry.
     */
    public final void flushAndCommit() throws IOException {
        BufferedOutputStream buffered = this.bufferedOut;
        if (buffered == null) return;

        try {
            buffered.flush();
            FileDescriptor fileDescriptor = this.fd;
            if (fileDescriptor != null) {
                // sync forces the segment to disk before it is registered as a span.
                fileDescriptor.sync();
            }
        } catch (Throwable e) {
            String[] extensions = FileUtils.extensions;
            FileUtils.closeQuietly(this.bufferedOut);
            this.bufferedOut = null;
            this.fd = null;

            File tempFile = this.tempFile;
            if (tempFile != null) {
                // Clear reference bago i-delete ang file
                this.tempFile = null;
                SystemUtils.deleteFileCache(ServiceLocator.getContext(), tempFile);
            }
            throw e;
        }

        String[] extensions = FileUtils.extensions;
        FileUtils.closeQuietly(this.bufferedOut);
        this.bufferedOut = null;
        this.fd = null;

        File file = this.tempFile;
        if (file != null) {
            this.tempFile = null;
            // Zero-length segments are deleted rather than registered as spans.
            if (file.length() <= 0L) {
                // Empty segment -> delete
                SystemUtils.deleteFileCache(ServiceLocator.getContext(), file);
            } else {
                CacheSpanManager entryManager = this.entry;

                // Commit cache span into the entry
                synchronized (entryManager) {
                    DownloadSpan span = DownloadSpan.Factory.fromFile(file);
                    if (span != null) {
                        entryManager.addSpan(span);
                    }
                }

            }
        }
    }

    /** Bubuksan ang bagong segment file sa cache directory ng entry.
     */
    public final void openSegment() throws IOException {
        // Segment name encodes its absolute offset: start position plus everything cached so far.
        long position = this.getPosition() + this.bytesWritten;
        CacheSpanManager entry = this.entry;
        File buffer;

        synchronized (entry) {
            // removeFile runs only when the cache directory does not exist.
            if (!entry.cacheDir.exists()) {
                File file = entry.cacheDir;
                SystemUtils.removeFile(ServiceLocator.getContext(), file);
            }

            buffer = new File(
                    entry.cacheDir,
                    DownloadSpan.Factory
                            .buildFileName(
                                    position,
                                    System.currentTimeMillis(),
                                    entry.key
                            )
            );
        }

        this.tempFile = buffer;
        FileOutputStream tempStream = new FileOutputStream(this.tempFile);
        // fd is kept so flushAndCommit can sync before commit.
        this.fd = tempStream.getFD();

        this.bufferedOut = new BufferedOutputStream(tempStream);
        this.segmentBytes = 0L;
    }

    /** Kapag puno ang storage, ititigil ang caching at ide-delete ang current segment;
     * ibang error ay ibinabato bilang DownloadWriteCacheException.
     */
    public final void handleWriteError(IOException e) throws DownloadWriteCacheException {
        String message = e.getMessage();
        // Handle IO exceptions caused by no remaining storage space
        if (message != null && StringUtils.contains(message, "OSPCEN".substring(4, 6).concat("OSPCEN".substring(0, 4)), false) ||
            e.getMessage() != null && StringUtils.contains(e.getMessage(), " space leftNo".substring(11, 13).concat(" space leftNo".substring(0, 11)), false)) {
            // storage full -> stop caching, delete current segment
            this.finished = true;
            File file = this.tempFile;
            if (file != null) {
                try {
                    SystemUtils.deleteFileCache(ServiceLocator.getContext(), file);
                } catch (Exception ignored) {}
            }
            this.tempFile = null;

        } else {
            throw new DownloadWriteCacheException(this.tempFile, e);
        }
    }

}
