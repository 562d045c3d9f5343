/*
 * Orders AI stream chunks by ascending index through RequestCache.comparePriority, for the sets
 * built in addAllToOrderedSet.
 */
package com.netease.nimlib.ai;

import com.netease.nimlib.ai.stream.AIStreamChunk;

import java.util.Comparator;

public final class RequestOrderComparator implements Comparator<AIStreamChunk> {
    @Override
    public final int compare(AIStreamChunk o1, AIStreamChunk o2) {
        return RequestCache.comparePriority(o1, o2);
    }
}
