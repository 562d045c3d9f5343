/*
 * A small file-backed string cache under the app's cache directory, with one instance per
 * directory and process id. Each key maps to a file named by key.hashCode(). CacheStore tracks
 * file count, total bytes and access times, and evicts the least recently accessed file when a
 * write would pass 5,000,000 bytes. An entry may begin with a stored-at time and a lifetime in
 * seconds; getCached deletes an expired entry and strips that header from a live one.
 */
package app.support;

import app.ui6.DispatchRunnable;
import app.flags.StringHelper.StringAppender;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class PrefsStore {

    /**
     * Bookkeeping for one directory; the counters are atomic and the timestamp map synchronized,
     * so reads and writes from different threads update them together.
     */
    public static final class CacheStore {

        public final File directory;
        public final int maxFileCount;
        public final long maxSizeBytes;
        public final AtomicInteger fileCount;
        public final AtomicLong currentSize;
        public final Map<File, Long> fileTimestamps =
                Collections.synchronizedMap(new HashMap<>());

        public CacheStore(File directory) {
            this.directory = directory;
            this.maxSizeBytes = 5000000L;
            // With Integer.MAX_VALUE as the file limit, in practice only the byte limit causes
            // eviction.
            this.maxFileCount = Integer.MAX_VALUE;
            this.currentSize = new AtomicLong();
            this.fileCount = new AtomicInteger();
            // Counters start at zero; a background thread is started with this store and code 7.
            new Thread(new DispatchRunnable(this, 7)).start();
        }

        /**
         * Called after a file is written: it reserves a slot, evicts until the size fits, then
         * adds the file's size and stamps it. For example, at 4,900,000 bytes a 200,000-byte file
         * evicts oldest files until the total plus 200,000 is at most 5,000,000.
         */
        public static void addFile(CacheStore store, File file) {
            int count = store.fileCount.get();
            while (count + 1 > store.maxFileCount) {
                store.currentSize.addAndGet(-store.evictOldest());
                count = store.fileCount.addAndGet(-1);
            }
            store.fileCount.addAndGet(1);
            long size = file.length();
            long total = store.currentSize.get();
            while (total + size > store.maxSizeBytes) {
                total = store.currentSize.addAndGet(-store.evictOldest());
            }
            store.currentSize.addAndGet(size);
            long now = System.currentTimeMillis();
            file.setLastModified(now);
            // The timestamp map sets the eviction order.
            store.fileTimestamps.put(file, now);
        }

        /**
         * Scans linearly for the least recently accessed file and returns its byte size for the
         * caller to subtract, or 0 when nothing is tracked.
         */
        public final long evictOldest() {
            if (fileTimestamps.isEmpty()) {
                return 0;
            }
            File oldest = null;
            Long oldestTs = null;
            Set<Map.Entry<File, Long>> entries = fileTimestamps.entrySet();
            // Iterating a synchronizedMap's entry set requires holding the map's own lock.
            synchronized (fileTimestamps) {
                for (Map.Entry<File, Long> entry : entries) {
                    if (oldest == null) {
                        oldest = entry.getKey();
                        oldestTs = entry.getValue();
                    } else {
                        Long ts = entry.getValue();
                        if (ts < oldestTs) {
                            oldest = entry.getKey();
                            oldestTs = ts;
                        }
                    }
                }
            }
            if (oldest != null) {
                long size = oldest.length();
                // The entry is dropped from tracking if deleted or already gone; the size read
                // before deletion is returned either way.
                if (oldest.delete() || !oldest.exists()) {
                    fileTimestamps.remove(oldest);
                }
                return size;
            }
            return 0;
        }
    }

    public final CacheStore store;
    /**
     * Keyed by cache directory path plus process id.
     */
    public static final HashMap instances = new HashMap();

    public PrefsStore(File directory) {
        // Throws RuntimeException with the path when the directory can neither be found nor
        // created.
        if (!directory.exists() && !directory.mkdirs()) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("n't make dirs in ca", 17, 19, "n't make dirs in ca".substring(0, 17), builder);
            throw new RuntimeException(builder.append(directory.getAbsolutePath()).toString());
        }
        this.store = new CacheStore(directory);
    }

    public static PrefsStore getInstance(final Context context) {
        final File cacheDir = new File(context.getCacheDir(), "acheAC".substring(4, 6).concat("acheAC".substring(0, 4)));
        // getAbsoluteFile() prints as the same string as getAbsolutePath(), which is used on put,
        // so lookups and stores agree on the key.
        String key = cacheDir.getAbsoluteFile() + "_" + android.os.Process.myPid();
        PrefsStore instance = (PrefsStore) instances.get(key);
        if (instance == null) {
            instance = new PrefsStore(cacheDir);
            instances.put(cacheDir.getAbsolutePath() + "_" + android.os.Process.myPid(), instance);
        }
        return instance;
    }

    /**
     * A null key gives "", while a missing, unreadable or expired entry gives null.
     */
    public final String getCached(String key) {
        if (key == null) {
            return "";
        }
        CacheStore cache = this.store;
        // Files are named by hash code, so keys with equal hashes share one file; "Aa" and "BB"
        // both hash to 2112.
        File file = new File(cache.directory, "" + key.hashCode());
        long now = System.currentTimeMillis();
        // Stamping happens before the existence check, so a missing key is tracked too and later
        // evicts with size 0.
        file.setLastModified(now);
        cache.fileTimestamps.put(file, now);
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line breaks, so a multi-line value comes back joined on one line.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            // An expired entry is deleted and its size subtracted from the running total before
            // null is returned.
            if (CacheEntryUtil.isExpired(sb.toString())) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File expired = new File(cache.directory, "" + key.hashCode());
                long expiredSize = expired.length();
                if (expired.delete()) {
                    cache.currentSize.addAndGet(-expiredSize);
                    cache.fileTimestamps.remove(expired);
                }
                return null;
            }
            String data = sb.toString();
            if (data != null && CacheEntryUtil.isTimestamped(data.getBytes())) {
                // Drops the header up to and including the first space, so "0000000001000-60
                // hello" becomes "hello".
                data = data.substring(data.indexOf(' ') + 1);
            }
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public final void putCached(String key, String data) {
        if (key == null) {
            return;
        }
        CacheStore cache = this.store;
        File file = new File(cache.directory, "" + key.hashCode());
        if (file.exists()) {
            // The old size is subtracted first because addFile adds the new size afresh.
            cache.currentSize.addAndGet(-file.length());
        }
        BufferedWriter writer = null;
        try {
            // FileWriter truncates any existing content before writing.
            writer = new BufferedWriter(new FileWriter(file), 1024);
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so the counters are updated even when writing threw.
            CacheStore.addFile(cache, file);
        }
    }

    public static final class CacheEntryUtil {

        /**
         * Copies source[start, end) into a new array of length end - start, leaving zeros past the
         * end of source. With start 14 and end 20 on a 17-byte source, 3 bytes are copied and 3
         * zeros remain; a negative length throws IllegalArgumentException.
         */
        public static byte[] copyRange(int start, int end, byte[] source) {
            int length = end - start;
            if (length < 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(start);
                StringAppender.appendRotated("  >", 1, 3, "  >".substring(0, 1), builder);
                throw new IllegalArgumentException(builder.append(end).toString());
            }
            byte[] dest = new byte[length];
            System.arraycopy(source, start, dest, 0, Math.min(source.length - start, length));
            return dest;
        }

        /** An entry is timestamped when byte 13 is '-' and the first space comes after index 14. */
        public static boolean isTimestamped(byte[] data) {
            // 45 is '-' and 32 is space; a length above 15 guarantees that index 13 exists and
            // that digits can follow the dash.
            return data != null && data.length > 15 && data[13] == 45
                    && (indexOfSpace(data) > 14);
        }

        private static int indexOfSpace(byte[] data) {
            for (int idx = 0; idx < data.length; idx++) {
                if (data[idx] == 32) {
                    return idx;
                }
            }
            return -1;
        }

        /**
         * Bytes 0 to 12 hold the stored-at time in milliseconds, and bytes 14 up to the first
         * space hold the lifetime in seconds.
         */
        public static boolean isExpired(String data) {
            byte[] cached = data.getBytes();
            String[] parts = null;
            if (CacheEntryUtil.isTimestamped(cached)) {
                int idx = -1;
                for (int i = 0; i < cached.length; i++) {
                    if (cached[i] == 32) {
                        idx = i;
                        break;
                    }
                }
                parts = new String[]{
                        new String(copyRange(0, 13, cached)),
                        new String(copyRange(14, idx, cached))
                };
            }
            if (parts != null && parts.length == 2) {
                String ts = parts[0];
                // Leading zeros are removed, and a non-digit character in either field makes
                // parseLong throw NumberFormatException.
                while (ts.startsWith("0")) {
                    ts = ts.substring(1);
                }
                long storedAt = Long.parseLong(ts);
                long expiresIn = Long.parseLong(parts[1]);
                // For "0000000001000-60", the time is 1000 ms and the lifetime 60 s, so the entry
                // counted as expired after 61,000 ms.
                if (System.currentTimeMillis() > (expiresIn * 1000L) + storedAt) {
                    return true;
                }
            }
            return false;
        }
    }
}
