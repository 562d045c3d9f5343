/*
 * Wraps three unrelated comparisons behind one raw Comparator and picks one by the type number
 * given at construction.
 */
package com.netease.nimlib.ai;

import com.netease.nimlib.ai.stream.AIStreamChunk;
import com.netease.nimlib.biz.e.g.SyncUnreadMsgResponse;
import com.netease.nimlib.push.packet.model.PushPacket;

import java.util.Comparator;

import sorting.OrderedItem;

public final class ComparatorAdapter implements Comparator {
    // selects which comparison this instance applies
    public final int type;

    public ComparatorAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // 0 compares AI stream chunks, 1 compares push packets, and any other value compares
        // OrderedItems. Passing objects of the wrong kind fails with ClassCastException.
        switch (type) {
            case 0:
                return RequestCache.compareByPriority((AIStreamChunk) o1, (AIStreamChunk) o2);
            case 1:
                return SyncUnreadMsgResponse.comparePackets((PushPacket) o1, (PushPacket) o2);
            default:
                return OrderedItem.compareItems((OrderedItem) o1, (OrderedItem) o2);
        }
    }
}
