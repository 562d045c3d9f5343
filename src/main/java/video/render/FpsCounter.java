/*
 * Counts rendered frames and periodically reports their average. pendingFrames holds a count that
 * each run of FpsReportTask takes and resets; the task is created on the counter's MessageQueue2
 * with a one-second Timestamp. Each run adds the count to the listener's tick and frame totals.
 * After 60 runs the task logs the average through Logger2 and clears both totals.
 */
package video.render;

import android.util.ArrayMap;

import app.action.CancellableTask;
import app.pipeline.MessageQueue2;

import audio.Timestamp;
import audio.engine.SurfaceRenderer;

import java.util.concurrent.atomic.AtomicInteger;

import app.config13.Logger2;

import pay.marker.Marker;

import text.StringDecoder;

/**
 * FPS计数器 - 统计渲染帧数，并定期上报平均帧率
 */
public final class FpsCounter implements Marker {
    public static final Timestamp ONE_SECOND_NANOS = new Timestamp(1_000_000_000L);
    public final MessageQueue2 pipeline;
    public final boolean paused;
    public final AtomicInteger pendingFrames;
    public FpsReportTask reportTask;
    public StatsListener listener;

    public FpsCounter(String name) {
        MessageQueue2 queue = new MessageQueue2(name);
        pendingFrames = new AtomicInteger(0);
        pipeline = queue;
        paused = false;
    }

    public static final class FpsReportTask extends CancellableTask {
        public final FpsCounter counter;

        public FpsReportTask(FpsCounter outer) {
            super(outer.pipeline, ONE_SECOND_NANOS);
            this.counter = outer;
        }

        @Override
        public final void performWork() {
            FpsCounter counter = this.counter;
            // getAndSet(0) reads and clears the count in one atomic step, so frames added from
            // another thread between a read and a reset are not lost. When no listener is set, the
            // frames taken here are simply dropped.
            int renderedFrames = counter.pendingFrames.getAndSet(0);
            StatsListener listener = counter.listener;
            if (listener != null) {
                // The cast assumes every listener is a SurfaceRenderer.RenderStats; any other
                // StatsListener throws ClassCastException.
                SurfaceRenderer.RenderStats reporter = (SurfaceRenderer.RenderStats) listener;
                int ticks = reporter.tickCount + 1;
                reporter.tickCount = ticks;
                int frames = reporter.frameTotal += renderedFrames;
                // 累计满 60 个周期后计算平均帧率并上报，然后清零
                if (ticks >= 60) {
                    int averageFps = frames / ticks;
                    Logger2.debug(StringDecoder.decode("rfaceViewRendererSu"), StringDecoder.decode("port fps: re") + averageFps);
                    String code = StringDecoder.decode("eview_render_frame_ratepr");
                    ArrayMap params = new ArrayMap<>();
                    params.put(StringDecoder.decode("t0ex"), String.valueOf(averageFps));
                    String tag = "St".concat("atisticsManager");
                    String prefix = "li".concat("stener == null, lost: ");
                    String entry = StringDecoder.decode("atisticsLog{mCode='St") + code + "'" + StringDecoder.decode("mParams=, ") + params
                            + StringDecoder.decode("mPriority=, ") + "0" + StringDecoder.decode("mPercent=, ") + "100}";
                    Logger2.warn(tag, prefix + entry);
                    // Clearing both totals starts a fresh 60-run window; without this, every later
                    // run would also reach the report branch.
                    reporter.tickCount = 0;
                    reporter.frameTotal = 0;
                }
            }
        }
    }

    public interface StatsListener { // 统计监听器
    }
}
