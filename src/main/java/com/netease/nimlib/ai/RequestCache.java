/*
 * Process-wide singleton that tracks streaming AI requests. Per request id it holds the latest
 * stream result and its timestamp, and per key an index-ordered set of stream chunks. Three id
 * sets record requests marked as seen, failed or blocked. clear() empties only the result and
 * chunk maps and leaves the three id sets untouched.
 */
package com.netease.nimlib.ai;

import android.text.TextUtils;

import com.netease.nimlib.ai.result.ModelStreamCallResultImpl;
import com.netease.nimlib.ai.stream.AIStreamChunk;
import com.netease.nimlib.ai.stream.TimedStreamResult;
import com.netease.nimlib.util.LimitedSet;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class RequestCache {

    /**
     * Bounds passed to LimitedSet are 1000 seen ids and 100 failed ids. Both sets are read and
     * written only inside synchronized methods.
     */
    private final LimitedSet<String> recentSeenIds = new LimitedSet<>(1000);
    private final LimitedSet<String> recentFailedIds = new LimitedSet<>(100);

    private final ConcurrentHashMap<String, TimedStreamResult> requestEntries = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, SortedSet<AIStreamChunk>> orderedSets = new ConcurrentHashMap<>();

    /**
     * It is wrapped in a synchronized set and is also used only from synchronized methods.
     */
    private Set<String> blockedKeys = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Class-holder singleton: INSTANCE is created when Holder is first loaded, which the JVM does
     * once and thread-safely.
     */
    public static class Holder {

        private static final RequestCache INSTANCE = new RequestCache();

        public static RequestCache getInstance() {
            return INSTANCE;
        }

    }

    public static RequestCache getInstance() {
        return Holder.getInstance();
    }

    private RequestCache() {
    }

    /**
     * ComparatorAdapter type 0 uses this. Like comparePriority, it orders chunks by ascending
     * getIndex().
     */
    public static int compareByPriority(AIStreamChunk chunk1, AIStreamChunk chunk2) {
        return compareByIndex(chunk1, chunk2);
    }

    public static int comparePriority(AIStreamChunk chunk1, AIStreamChunk chunk2) {
        return compareByRank(chunk1, chunk2);
    }

    public void init() {
    }

    public void clear() {
        requestEntries.clear();
        orderedSets.clear();
    }

    /**
     * Null results and results without a request id are ignored. An existing entry is updated in
     * place with the new result and time. Otherwise a new TimedStreamResult is stored.
     */
    public void cacheRequest(ModelStreamCallResultImpl streamCallResultImpl, long time) {
        if (streamCallResultImpl != null && !TextUtils.isEmpty(streamCallResultImpl.getRequestId())) {
            TimedStreamResult streamCallResultImplArray = requestEntries.get(streamCallResultImpl.getRequestId());
            if (streamCallResultImplArray != null) {
                streamCallResultImplArray.setStreamResult(streamCallResultImpl);
                streamCallResultImplArray.setTimestamp(time);
            } else {
                requestEntries.put(streamCallResultImpl.getRequestId(), new TimedStreamResult(streamCallResultImpl, time));
            }
        }
    }

    public ModelStreamCallResultImpl getCachedRequest(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        TimedStreamResult streamCallResultImplArray = requestEntries.get(requestId);
        if (streamCallResultImplArray != null) {
            return streamCallResultImplArray.getStreamResult();
        } else {
            return null;
        }
    }

    public void updateCacheTime(String requestId, long time) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        TimedStreamResult streamCallResultImplArray = requestEntries.get(requestId);
        if (streamCallResultImplArray != null) {
            streamCallResultImplArray.setTimestamp(time);
        }
    }

    /**
     * Returns 0 for an empty id or an unknown request, so that answer cannot be told apart from a
     * stored timestamp of 0.
     */
    public long getCacheTime(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return 0;
        }
        TimedStreamResult streamCallResultImplArray = requestEntries.get(requestId);
        if (streamCallResultImplArray != null) {
            return streamCallResultImplArray.getTimestamp();
        }
        return 0;
    }

    public void removeCachedRequest(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        requestEntries.remove(requestId);
    }

    /**
     * An empty key gives null. An empty or null list returns the current set, possibly null,
     * without creating one. Chunks with an equal index count as duplicates: adding indices 2, 0, 2
     * leaves {0, 2} with the first chunk of index 2.
     */
    public SortedSet<AIStreamChunk> addAllToOrderedSet(String key, List<AIStreamChunk> values) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (values == null || values.isEmpty()) {
            return orderedSets.get(key);
        }
        SortedSet<AIStreamChunk> sortedSet = orderedSets.get(key);
        if (sortedSet == null) {
            sortedSet = Collections.synchronizedSortedSet(new TreeSet<>(new RequestOrderComparator()));
            // putIfAbsent settles a race with another thread creating the same set. The thread
            // that loses adopts the winner's set, so no chunks go into a discarded set.
            SortedSet<AIStreamChunk> existing = orderedSets.putIfAbsent(key, sortedSet);
            if (existing != null) {
                sortedSet = existing;
            }
        }
        // The set is synchronized for single calls, but callers iterating it must hold its lock
        // themselves, as Collections.synchronizedSortedSet requires.
        sortedSet.addAll(values);
        return sortedSet;
    }

    public SortedSet<AIStreamChunk> addToOrderedSet(String key, AIStreamChunk value) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (value == null) {
            return orderedSets.get(key);
        }
        SortedSet<AIStreamChunk> sortedSet = orderedSets.get(key);
        if (sortedSet == null) {
            // This uses ComparatorAdapter(0) rather than RequestOrderComparator. Both end in
            // getIndex() subtraction, so sets made by either method order chunks the same way.
            sortedSet = Collections.synchronizedSortedSet(new TreeSet<AIStreamChunk>(new ComparatorAdapter(0)));
            SortedSet<AIStreamChunk> existing = orderedSets.putIfAbsent(key, sortedSet);
            if (existing != null) {
                sortedSet = existing;
            }
        }
        sortedSet.add(value);
        return sortedSet;
    }

    public SortedSet<AIStreamChunk> getOrderedSet(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        return orderedSets.get(requestId);
    }

    public void removeOrderedSet(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        orderedSets.remove(key);
    }

    public synchronized void markFailed(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        recentFailedIds.add(requestId);
    }

    public synchronized boolean isFailed(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }
        return recentFailedIds.contains(requestId);
    }

    public synchronized void markSeen(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        recentSeenIds.add(key);
    }

    public synchronized boolean isSeen(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return recentSeenIds.contains(key);
    }

    /**
     * Both the method lock and the synchronized wrapper guard blockedKeys. Entries stay until
     * removeBlocked, because clear() does not touch them.
     */
    public synchronized void addBlocked(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        blockedKeys.add(requestId);
    }

    public synchronized boolean isBlocked(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }
        return blockedKeys.contains(requestId);
    }

    public synchronized void removeBlocked(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        blockedKeys.remove(requestId);
    }

    private static int compareByRank(AIStreamChunk o1, AIStreamChunk o2) {
        return o1.getIndex() - o2.getIndex();
    }

    private static int compareByIndex(AIStreamChunk o1, AIStreamChunk o2) {
        return o1.getIndex() - o2.getIndex();
    }

}
