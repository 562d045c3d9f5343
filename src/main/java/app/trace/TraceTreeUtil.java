/*
 * Flattens a tree of frame stats depth-first, and folds incoming frames into a stack whose head is
 * the most recent frame, collapsing repeats into one entry with a running count and duration.
 */
package app.trace;

import app.monitor.CouponDetail;
import app.trace.model.FrameStat;

import java.util.LinkedList;

/**
 * 卡顿树工具类。提供帧收集和帧合并的算法。
 */
public final class TraceTreeUtil {

    /** 树节点，包含帧数据和子节点。 */
    public static final class TraceNode {
        public final FrameStat frame;
        public final LinkedList<TraceNode> children = new LinkedList<>();
        public TraceNode parent;

        public TraceNode(FrameStat frame, TraceNode parent) {
            this.frame = frame;
            this.parent = parent;
        }
    }

    /** 判断 long 值的最高位（符号位）是否为 1。 */
    public static boolean isSignBitSet(long value) {
        // The arithmetic shift copies the sign bit, so this is true exactly for negative values.
        return (value >> 63 & 1L) == 1L;
    }

    /** 递归提取树中所有帧到平坦列表。 */
    public static void collectFrames(TraceNode node, LinkedList<FrameStat> out) {
        // The node's own frame is not added, only its descendants', each parent before its
        // children; null children are skipped.
        for (int i = 0; i < node.children.size(); i++) {
            TraceNode child = node.children.get(i);
            if (child == null) continue;
            if (child.frame != null) out.add(child.frame);
            if (!child.children.isEmpty()) {
                collectFrames(child, out);
            }
        }
    }

    /** 合并连续同方法帧，或追加新帧。 */
    public static void mergeFrame(LinkedList<FrameStat> frames, FrameStat incoming) {
        boolean shouldMerge = false;
        int duration = CouponDetail.threshold;

        if (!frames.isEmpty() && frames.peek().tag == incoming.tag
                && frames.peek().level == incoming.level) {
            // Matching tag and level merge only away from level 0; level 0 frames are always
            // pushed as new entries.
            shouldMerge = incoming.level != 0;
            // 耗时为 5000 时沿用栈顶帧的耗时
            duration = incoming.totalDuration == 5000 ? frames.peek().totalDuration
                    : incoming.totalDuration;
        }

        if (shouldMerge) {
            // Example: head has tag 7, level 2, duration 30, count 1; incoming 7, 2, 5000 adds 30,
            // giving 60 and count 2, while incoming duration 10 would give 40.
            incoming.totalDuration = duration;
            FrameStat first = frames.peek();
            first.count++;
            first.totalDuration += incoming.totalDuration;
        } else {
            frames.push(incoming);
        }
    }
}
