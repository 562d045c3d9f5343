package app.videocache.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the video cache folder within its limit, least recently used first: a cache file that is
 * read or written is touched (its modified time set to now), then the oldest files of its folder
 * are deleted until the limit of the subclass accepts what is left. The work runs on one
 * background thread.
 */
public abstract class ProxyCache {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Marks file as just used and trims its folder, in the background. */
    public void touch(File file) {
        executor.submit(new CacheTask(file));
    }

    /** Whether a folder holding totalCount files of totalSize bytes in all may stay as it is. */
    protected abstract boolean accept(File file, long totalSize, int totalCount);

    private void touchInBackground(File file) {
        if (file.exists()) {
            long now = System.currentTimeMillis();
            // Some file systems refuse setLastModified; rewriting the file's first byte gives it
            // a new modified time too. A file that cannot be touched keeps its old place.
            if (!file.setLastModified(now)) {
                rewriteFirstByte(file);
            }
        }
        File folder = file.getParentFile();
        File[] listed = folder != null ? folder.listFiles() : null;
        if (listed == null) {
            return;
        }
        List<File> files = new ArrayList<>(Arrays.asList(listed));
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long totalSize = 0L;
        for (File each : files) {
            totalSize += each.length();
        }
        int totalCount = files.size();
        for (File each : files) {
            if (accept(each, totalSize, totalCount)) {
                break;
            }
            long length = each.length();
            if (each.delete()) {
                totalSize -= length;
                totalCount--;
            }
        }
    }

    private static void rewriteFirstByte(File file) {
        long length = file.length();
        if (length == 0L) {
            return;
        }
        try (java.io.RandomAccessFile access = new java.io.RandomAccessFile(file, "rwd")) {
            access.seek(0L);
            byte first = access.readByte();
            access.seek(0L);
            access.write(first);
        } catch (java.io.IOException ignored) {
            // The file keeps its old modified time.
        }
    }

    /** Touches one file and trims its folder. */
    public final class CacheTask implements Callable<Void> {
        private final File file;

        public CacheTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() {
            touchInBackground(file);
            return null;
        }
    }
}
