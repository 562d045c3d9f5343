package app.framemetrics;

import android.view.FrameMetrics;

/**
 * The frame durations the monitor sums per scene, in the order they are reported; each constant up
 * to TOTAL reads the FrameMetrics id at its ordinal in metricIds(). GPU is read apart (API 31).
 */
public enum FrameMetric {
    UNKNOWN_DELAY,
    INPUT_HANDLING,
    ANIMATION,
    LAYOUT_MEASURE,
    DRAW,
    SYNC,
    COMMAND_ISSUE,
    SWAP_BUFFERS,
    TOTAL,
    GPU;

    public static int[] metricIds() {
        return new int[]{
                FrameMetrics.UNKNOWN_DELAY_DURATION,
                FrameMetrics.INPUT_HANDLING_DURATION,
                FrameMetrics.ANIMATION_DURATION,
                FrameMetrics.LAYOUT_MEASURE_DURATION,
                FrameMetrics.DRAW_DURATION,
                FrameMetrics.SYNC_DURATION,
                FrameMetrics.COMMAND_ISSUE_DURATION,
                FrameMetrics.SWAP_BUFFERS_DURATION,
                FrameMetrics.TOTAL_DURATION,
                FrameMetrics.GPU_DURATION,
        };
    }
}
