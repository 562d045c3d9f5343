/*
 * Once started, and only when traceEnabled is set and the API level is N or higher, registers for
 * activity lifecycle callbacks and adds an AuditScene to the listener set. On first resume, each
 * activity window gets one frame metrics listener keyed by the activity's hash code. That listener
 * rejects frames with out-of-range metrics, computes missed frames against the display refresh
 * rate, and fans the result out to every registered listener. Destroy removes the window listener,
 * and pause posts a flush of the collector.
 */
package app.framemetrics;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.FrameMetrics;
import android.view.Window;
import android.view.WindowManager;

import app.config7.TraceConfig;
import app.dispatch.GiftTag;
import app.gaze.detect.Gaze;
import app.lifecycle.ActivityTaskMatcher;
import app.metrics.FrameMetricsListener;
import app.offline.GarveFenCleaner;
import app.runtime.HandlerThreads;
import app.runtime.LoggerProxy;


import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class FrameRateMonitor extends StartOnceTask implements Application.ActivityLifecycleCallbacks {

    public final TraceConfig config;
    /**
     * Guarded by its own monitor both when the collector is added and while frame callbacks
     * iterate over it.
     */
    public final HashSet<FrameMetricsListener> listeners;
    public AuditScene collector;
    /**
     * Keyed by activity hash code so that onActivityDestroyed can find the listener added in
     * onActivityResumed.
     */
    public final ConcurrentHashMap<Integer, Window.OnFrameMetricsAvailableListener> windowListeners;
    public float defaultRefreshRate = 60f;

    public FrameRateMonitor(TraceConfig config) {
        this.config = config;
        listeners = new HashSet<>();
        windowListeners = new ConcurrentHashMap<>();
    }

    @Override
    public final void onStart() {
        LoggerProxy logger = LoggerProxy.INSTANCE;
        logger.i("fb4cf6", "f188e7ec9");
        // With tracing off or on an older API level, nothing is registered and collector stays
        // null, so onActivityPaused does nothing.
        if (!config.traceEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            logger.i("419e2c", "96dcdc6466e" + config.traceEnabled);
            return;
        }
        Gaze torrent = Gaze.Companion.getInstance();
        if (torrent != null) {
            Application host = torrent.application;
            if (host != null) {
                host.registerActivityLifecycleCallbacks(this);
            }
        }
        final AuditScene sampler = new AuditScene();
        // The add is made under the same lock the frame callback holds while iterating, so
        // iteration never sees the set change.
        synchronized (listeners) {
            listeners.add(sampler);
        }
        sampler.attach(new GarveFenCleaner(0));
        collector = sampler;
        logger.i("419e2c", "96dcdc6466e" + config.traceEnabled);
    }

    /**
     * From API R the window context's display is used, with defaultRefreshRate as the fallback
     * when that display is null; older levels read the window manager's default display.
     */
    public final float refreshRateOf(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final Display display = window.getContext().getDisplay();
            return display != null ? display.getRefreshRate() : defaultRefreshRate;
        } else {
            //noinspection deprecation
            final Display display = window.getWindowManager().getDefaultDisplay();
            return display.getRefreshRate();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //do nothing
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any throwable here is logged, so tearing down the listener never breaks activity
        // destruction.
        try {
            Window window = activity.getWindow();
            final Window.OnFrameMetricsAvailableListener listener = windowListeners.remove(activity.hashCode());
            window.removeOnFrameMetricsAvailableListener(listener);
        } catch (Throwable t) {
            LoggerProxy.INSTANCE.e("419e2c", "6153c9f6262" + t.getMessage());
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        //do nothing
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // An activity that resumes again keeps its existing listener instead of getting a second
        // one.
        if (windowListeners.containsKey(activity.hashCode())) {
            return;
        }
        // The shared default is overwritten with this window's rate, and each new listener starts
        // from that value.
        defaultRefreshRate = refreshRateOf(activity.getWindow());
        final LoggerProxy logger = LoggerProxy.INSTANCE;
        logger.i("419e2c", "a8a25e48" + defaultRefreshRate + "d1e26");
        final Window.OnFrameMetricsAvailableListener listener = new Window.OnFrameMetricsAvailableListener() {
            private int lastModeId = -1;
            private int lastDelayMode = -1;
            private float refreshRate = defaultRefreshRate;
            private float threshold = 0 / 60f * refreshRate;
            private WindowManager.LayoutParams layoutParams;
            @Override
            public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
                if (!ActivityTaskMatcher.enabled) {
                    return;
                }
                // skip frames that report an invalid metric value
                for (int type = FrameMetric.UNKNOWN_DELAY.ordinal(), N = FrameMetric.TOTAL.ordinal(); type <= N; type++) {
                    final int metricType = FrameMetric.metricIds()[type];
                    final long metricValue = frameMetrics.getMetric(metricType);
                    // A single negative or huge value for any metric discards the whole frame
                    // before any listener sees it.
                    if (metricValue < 0L || metricValue >= 4611686018427387903L) {
                        return;
                    }
                }
                // The FrameMetrics copy constructor gives listeners a snapshot separate from the
                // object the framework passed in.
                final FrameMetrics metrics = new FrameMetrics(frameMetrics);

                if (layoutParams == null) {
                    layoutParams = window.getAttributes();
                }
                // check delay mode
                if (layoutParams == null || layoutParams.preferredDisplayModeId != lastModeId || lastDelayMode != 0) {
                    // When the window has no layout params, the last mode id is kept and the
                    // refresh rate is read again.
                    lastModeId = layoutParams != null ? layoutParams.preferredDisplayModeId : lastModeId;
                    lastDelayMode = 0;
                    refreshRate = refreshRateOf(window);
                    threshold = 0 / 60f * refreshRate;
                }

                final long timeSpend = GiftTag.getFrameTime(metrics); // 获取到所有关键metric锁花费的时间
                final float frameIntendedTime = 1000f * 1000f * 1000f / refreshRate; // 期望的帧花费时间，转换为ns单位
                // At 60 Hz the intended time is about 16,666,667 ns, so a 50,000,000 ns frame
                // gives about 2.0 missed frames; any frame at or under the intended time gives 0.
                final float frameMissedCount = Math.max(0f, (timeSpend - frameIntendedTime) / frameIntendedTime); // 超过期望帧花费的时间次数

                synchronized (listeners) {
                    for (FrameMetricsListener listener : listeners) {
                        listener.onFrameMetrics(ActivityTaskMatcher.processName, metrics, frameMissedCount, refreshRate);
                    }
                }
            }
        };
        // The listener is recorded before it is attached, and its callbacks run on the default
        // handler's thread, not the main thread.
        windowListeners.put(activity.hashCode(), listener);
        activity.getWindow().addOnFrameMetricsAvailableListener(listener, HandlerThreads.INSTANCE.getDefaultHandler());
        logger.i("419e2c", "1d11ff1a");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Read once into a local, since the field is null until onStart registers a collector.
        final AuditScene collector = this.collector;
        if (collector == null) {
            return;
        }
        // The flush runs later on the collector's handler thread, not on the lifecycle callback
        // thread.
        synchronized (collector) {
            collector.handler.post(new FrameFlushTask(collector));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        //do nothing
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        //do nothing
    }
}
