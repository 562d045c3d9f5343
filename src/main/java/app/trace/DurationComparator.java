/*
 * Scores frames by duration times depth plus one and puts higher scores first; 10 at level 2
 * scores 30, ahead of 20 at level 0.
 */
package app.trace;

import app.trace.model.FrameStat;

import java.util.Comparator;

/**
 * 帧耗时比较器。
 * 用于将卡顿树的帧列表按 totalDuration * (level + 1) 从大到小排序。
 */
public final class DurationComparator implements Comparator<FrameStat> {

    @Override
    public final int compare(FrameStat a, FrameStat b) {
        int val1 = b.totalDuration * (b.level + 1);
        int val2 = a.totalDuration * (a.level + 1);
        return Integer.compare(val1, val2);
    }
}
