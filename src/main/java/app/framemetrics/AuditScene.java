package app.framemetrics;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;
import android.view.FrameMetrics;

import app.metrics.FrameMetricsListener;
import app.metrics.MetricsSink;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects the frames of each scene into its own FrameStatsCollector on a background thread;
 * frames of a named scene are kept by name, frames without a scene name under the process id.
 * Reports go to the sink given by attach.
 */
public final class AuditScene implements FrameMetricsListener {

    public final ConcurrentHashMap<Integer, FrameStatsCollector> reasonsById = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, FrameStatsCollector> reasonsByName = new ConcurrentHashMap<>();
    public final Handler handler;
    public MetricsSink sink;

    public AuditScene() {
        HandlerThread thread = new HandlerThread("frame-collector");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void attach(MetricsSink sink) {
        this.sink = sink;
    }

    @Override
    public void onFrameMetrics(final String sceneName, final FrameMetrics frameMetrics, final float fps, final float slowRate) {
        final MetricsSink sink = this.sink;
        if (sink == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                FrameStatsCollector collector;
                if (TextUtils.isEmpty(sceneName)) {
                    int id = Process.myPid();
                    collector = reasonsById.get(id);
                    if (collector == null) {
                        collector = new FrameStatsCollector(sink);
                        reasonsById.put(id, collector);
                    }
                } else {
                    collector = reasonsByName.get(sceneName);
                    if (collector == null) {
                        collector = new FrameStatsCollector(sink);
                        reasonsByName.put(sceneName, collector);
                    }
                }
                collector.recordFrame(sceneName, frameMetrics, fps, slowRate);
            }
        });
    }
}
