/*
 * Runs the delayed memory report for one ReportEvent as a two-argument suspend lambda. create
 * makes a fresh copy bound to a new completion, and invoke runs that copy at once. The body skips
 * work unless PlatformUtils was initialized and half a report interval has passed since the last
 * report. It converts the payload values to strings and tracks only 1025 summary events, adding a
 * version attribute. Any event that passes the throttle updates lastReportMillis on the shared
 * MemoryMonitor.
 */
package valtavo;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.collections.MapsKt;

import app.report2.ApmTracker;
import app.report2.ReportEvent;

import app.platform.PlatformUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MemoryReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The monitor supplies the throttle state and config; outerContinuation holds the waiter
     * created in handleDetectIssue.
     */
    public final MemoryMonitor monitor;
    public final Continuation outerContinuation;
    public final ReportEvent event;

    public MemoryReportCoroutine(Continuation completion, MemoryMonitor monitor, Continuation outerContinuation, ReportEvent event) {
        super(2, completion);
        this.monitor = monitor;
        this.outerContinuation = outerContinuation;
        this.event = event;
    }

    /**
     * Each call returns a new instance with the same captured monitor, waiter and event; the
     * incoming value is not used.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation outerContinuation = this.outerContinuation;
        ReportEvent event = this.event;
        return (Continuation<Unit>) (Continuation) new MemoryReportCoroutine(completion, monitor, outerContinuation, event);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Processes that skipped PlatformUtils setup in MemoryMonitor.initialize never report.
        if (PlatformUtils.initialized) {
            long beforeCheck = System.currentTimeMillis();
            // Compares elapsed milliseconds with half the configured report interval. With a
            // reportInterval of 60000, a call within 30000 ms of the last report returns early.
            if (beforeCheck - monitor.lastReportMillis < monitor.config.reportInterval / 2) {
                return Unit.INSTANCE;
            }

            final Map payload = event.payload;
            // mapCapacity presizes the copy; each value becomes its toString form, so the map must
            // not contain null values.
            final Map payload2 = new LinkedHashMap<>(MapsKt.mapCapacity(payload.size()));
            for (Map.Entry entry : (Set<Map.Entry>) payload.entrySet()) {
                payload2.put(entry.getKey(), entry.getValue().toString());
            }
            String apmTag = "_apm_app_memoryfl".substring(15, 17).concat("_apm_app_memoryfl".substring(0, 15));
            // Only the 1025 summary reaches ApmTracker; alarm and warning events still pass the
            // throttle and update the timestamp.
            if (event.type == 1025) {
                Map attrs = new LinkedHashMap();
                attrs.putAll(payload2);
                String cm = "cm".concat("ver");
                attrs.put(cm, "1.".concat("1.1"));
                ApmTracker.track(apmTag, attrs);
            }
            // Reads the clock again after tracking, so the next throttle window starts when this
            // report finished.
            monitor.lastReportMillis = System.currentTimeMillis();
        }
        return Unit.INSTANCE;
    }

    /**
     * The completion argument is cast to a Continuation and passed to create, and the copy runs
     * with Unit as its resume value.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MemoryReportCoroutine) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
