package app.dispatch;

import android.view.FrameMetrics;

import app.framemetrics.FrameMetric;

/**
 * Frame time reads for the frame rate monitor, in nanoseconds.
 */
public final class GiftTag {

    private GiftTag() {
    }

    /** The time spent in all key stages of the frame: the metrics from UNKNOWN_DELAY up to TOTAL. */
    public static long getFrameTime(FrameMetrics frameMetrics) {
        int[] ids = FrameMetric.metricIds();
        long sum = 0L;
        for (int index = FrameMetric.UNKNOWN_DELAY.ordinal(); index < FrameMetric.TOTAL.ordinal(); index++) {
            sum += frameMetrics.getMetric(ids[index]);
        }
        return sum;
    }

    /** The frame's whole duration. */
    public static long getDurationNs(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    }
}
