/*
 * Collects per-frame timing from FrameMetrics into a time window and reports one averaged summary
 * per window through a MetricsSink. recordFrame adds each frame's metric values to the running
 * sums. It also sorts the frame's rounded t into one of five DropType buckets and sums t, interval
 * and a per-frame duration. Once 10 seconds of uptime have passed since the window's first frame,
 * it calls flush. flush divides every sum by the frame count, reports only when more than 20
 * frames were collected, and zeroes all state so the next frame opens a new window.
 */
package app.framemetrics;

import android.os.Build;
import android.os.SystemClock;
import android.view.FrameMetrics;

import app.dispatch.GiftTag;
import app.metrics.MetricsSink;
import app.player.util.VideoUtils;

import java.util.Arrays;

public final class FrameStatsCollector {
    public final MetricsSink reporter;
    public String scene;
    public int frameCount;
    /**
     * Summed FrameMetrics values indexed by FrameMetric ordinal; inside flush they briefly hold
     * per-frame means before being cleared.
     */
    public final long[] metricSums;
    /**
     * Uptime in ms of the current window's first frame, set whenever frameCount is 0.
     */
    public long windowStartMs;
    public float totalFrameMs;
    public float totalIntervalMs;
    /**
     * Sum of per-frame durations in nanoseconds, each one floored at 1e9 / interval.
     */
    public float totalDurationNs;
    /**
     * Per-DropType frame counts, with dropDurations holding the matching sums of rounded t, both
     * indexed by ordinal.
     */
    public final int[] dropCounts;
    public final int[] dropDurations;

    public FrameStatsCollector(MetricsSink iVideoReporter) {
        this.reporter = iVideoReporter;
        this.metricSums = new long[FrameMetric.values().length];
        this.dropCounts = new int[DropType.values().length];
        this.dropDurations = new int[DropType.values().length];
    }

    public final void recordFrame(String scene, FrameMetrics frameMetrics, float t, float interval) {
        MetricsSink iVideoReporter = reporter;
        // The sink is flushed and begun on every call, before the threshold check, while end() is
        // reached only for frames that are recorded.
        iVideoReporter.flush();
        iVideoReporter.begin();
        // (interval / 60) * 0 is 0 for any finite interval, so only a negative t is skipped, and a
        // skipped frame leaves the window untouched.
        if (t < (interval / 60) * 0) {
            // Frames below the threshold are ignored.
        } else {
            if (frameCount == 0) {
                windowStartMs = SystemClock.uptimeMillis();
            }
            // Covers the ordinal range UNKNOWN_DELAY..TOTAL inclusive and maps each ordinal to a
            // FrameMetrics id through metricIds(), so those enum entries must stay adjacent and in
            // that order.
            for (int index = FrameMetric.UNKNOWN_DELAY.ordinal(); index <= FrameMetric.TOTAL.ordinal(); index++) {
                long[] metricArray = metricSums;
                metricArray[index] = metricArray[index] + frameMetrics.getMetric(FrameMetric.metricIds()[index]);
            }
            // GPU_DURATION exists only from API 31, so on older devices the GPU slot stays 0 and
            // its reported mean is 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                long[] metricArray = metricSums;
                int ordinalVar = FrameMetric.GPU.ordinal();
                metricArray[ordinalVar] = metricArray[ordinalVar] + frameMetrics.getMetric(FrameMetrics.GPU_DURATION);
            }
            totalFrameMs += t;
            int roundToInt = VideoUtils.roundToInt(t);
            int[] dropDurationMs = this.dropDurations;
            int[] dropCount = this.dropCounts;

            // Buckets by rounded t: 42 and up is frozen, 24-41 high, 9-23 middle, 3-8 normal and
            // below 3 best. For example, t = 30.4 rounds to 30, which adds 1 to the high count and
            // 30 to its duration.
            if (roundToInt >= 42) {
                dropCount[DropType.DROPPED_FROZEN.ordinal()]++;
                dropDurationMs[DropType.DROPPED_FROZEN.ordinal()] += roundToInt;
            } else if (roundToInt >= 24) {
                dropCount[DropType.DROPPED_HIGH.ordinal()]++;
                dropDurationMs[DropType.DROPPED_HIGH.ordinal()] += roundToInt;
            } else if (roundToInt >= 9) {
                dropCount[DropType.DROPPED_MIDDLE.ordinal()]++;
                dropDurationMs[DropType.DROPPED_MIDDLE.ordinal()] += roundToInt;
            } else if (roundToInt >= 3) {
                dropCount[DropType.DROPPED_NORMAL.ordinal()]++;
                dropDurationMs[DropType.DROPPED_NORMAL.ordinal()] += roundToInt;
            } else {
                dropCount[DropType.DROPPED_BEST.ordinal()]++;
                // A negative rounded time adds 0 instead of lowering the best bucket's sum.
                dropDurationMs[DropType.DROPPED_BEST.ordinal()] += Math.max(roundToInt, 0);
            }
            totalIntervalMs += interval;
            // The floor keeps each frame's duration at least one interval period long; with
            // interval 60 every frame adds at least about 16,666,667 ns.
            totalDurationNs += Math.max(GiftTag.getDurationNs(frameMetrics), 1000000000f / interval);
            frameCount += 1;
            this.scene = scene;
            // The frame is counted before this check, so the frame that crosses 10 s belongs to
            // the window that gets reported.
            long elapsedMs = SystemClock.uptimeMillis() - windowStartMs;
            iVideoReporter.end();
            // This flushes the collector's own window, unlike the sink flush at the start of the
            // method.
            if (elapsedMs >= 10000) {
                flush();
            }
        }
    }

    // Averages the collected window, reports it when enough frames were seen, then resets.
    public final void flush() {
        // Windows of 20 or fewer frames are dropped without a report; the guard also keeps
        // frameCount from being 0 in the divisions below.
        if (frameCount > 20) {
            totalFrameMs /= (float) frameCount;
            totalIntervalMs /= (float) frameCount;
            totalDurationNs /= (float) frameCount;
            for (int index = 0, length = metricSums.length; index < length; index++) {
                // Long division truncates: a sum of 1,000,005 over 21 frames becomes 47,619.
                metricSums[index] /= frameCount;
            }
            // The last argument turns the mean nanoseconds into a per-second rate, so a mean of
            // 16,666,667 ns gives about 60.
            reporter.reportFrames(scene, metricSums, dropCounts, totalFrameMs, totalIntervalMs, 1e9f / totalDurationNs);
        }
        // The reset runs whether or not a report was sent, so a short window's data is discarded.
        totalFrameMs = 0f;
        totalIntervalMs = 0f;
        totalDurationNs = 0f;
        frameCount = 0;
        Arrays.fill(metricSums, 0L);
        Arrays.fill(dropCounts, 0);
        Arrays.fill(dropDurations, 0);
    }
}
