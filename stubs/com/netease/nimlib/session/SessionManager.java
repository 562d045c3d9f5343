// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.SessionManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import java.util.SortedSet;

public class SessionManager {
    private static SessionManager instance;
    private final java.util.Set<String> sending = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    private final java.util.Set<String> disorderReported = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    private final java.util.Map<String, Long> lastReceiveTimes = new java.util.concurrent.ConcurrentHashMap<>();

    /** AI streams are a NetEase service: no chunks are kept here, so none come back. */
    public <T> SortedSet<T> addChunk(String clientId, T aiChunkInfo) {
        return null;
    }

    public <T> SortedSet<T> mergeChunks(String clientId, java.util.List<T> chunks) {
        return null;
    }

    public void addSending(boolean uuid) {
    }

    public void addSending(String uuid) {
        if (uuid != null) {
            sending.add(uuid);
        }
    }

    public void clearAllStreams() {
        disorderReported.clear();
        lastReceiveTimes.clear();
    }

    /** Ends one stream: its disorder mark and last receive time go, the other streams keep theirs. */
    public void clearStream(String uuid) {
        if (uuid != null) {
            disorderReported.remove(uuid);
            lastReceiveTimes.remove(uuid);
        }
    }

    public <T> SortedSet<T> getChunks(String clientId) {
        return null;
    }

    public static com.netease.nimlib.session.SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public long getLastReceiveTime(String clientId) {
        Long time = clientId == null ? null : lastReceiveTimes.get(clientId);
        return time == null ? 0L : time;
    }

    public IMMessageImpl getMessage(String clientId) {
        return null;
    }

    public long getStreamStartTime(String uuid) {
        return 0;
    }

    public boolean isDisorderReported(String clientId) {
        return clientId != null && disorderReported.contains(clientId);
    }

    public boolean isMessageFinished(String clientId) {
        return false;
    }

    public void markDisorderReported(String clientId) {
        if (clientId != null) {
            disorderReported.add(clientId);
        }
    }

    public void removeMessage(boolean uuid) {
    }

    public void removeMessage(String uuid) {
    }

    public void removeSending(boolean uuid) {
    }

    public void removeSending(String uuid) {
        if (uuid != null) {
            sending.remove(uuid);
        }
    }

    public void removeStreamBuffer(String uuid) {
    }

    public void removeStreamRecord(String uuid) {
    }

    public void removeStreamStartTime(String uuid) {
    }

    public void removeStreamTask(String uuid) {
    }

    public void setLastReceiveTime(String clientId, long curTime) {
        if (clientId != null) {
            lastReceiveTimes.put(clientId, curTime);
        }
    }

    public void setReceiveTime(IMMessageImpl aiStreamMsg, long curTime) {
    }
}
