/*
 * Records the start of time spent on a view and reports the time spent since the previous start,
 * using state held in static fields of TimeTracker. When run, it stores the captured start time in
 * the shared TimeSpanState and schedules a ReportTask under TimeTracker.lock if no work is
 * pending. It then logs the seconds elapsed since TimeTracker.startMillis as an app event when
 * settings allow, and finally flushes the shared state.
 */
package app.timespan;

import android.content.Context;
import android.os.Bundle;

import events.EventSender;

import settings.ChannelState;
import settings.SessionRegistry;

import kotlin.Unit;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import crash.CrashReporter;

public final class ViewTimeReporter implements Runnable {
    public final long startTime;
    public final String viewName;

    public ViewTimeReporter(long startTime, String viewName) {
        this.startTime = startTime;
        this.viewName = viewName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long time = this.startTime;
        String name = this.viewName;
        // The shared state is created on first use, and startTime is then set again in every case,
        // so an existing state also takes the new time.
        if (TimeTracker.timeState == null) {
            TimeTracker.timeState = new TimeSpanState(time, null);
        }
        TimeSpanState timeSpanState = TimeTracker.timeState;
        if (timeSpanState != null) {
            timeSpanState.startTime = time;
        }
        // A report is scheduled only while no work is pending, and the schedule call and the
        // scheduledTask assignment run under the shared lock.
        if (TimeTracker.pendingCount.get() <= 0) {
            ReportTask reportTask = new ReportTask(time, name);
            synchronized (TimeTracker.lock) {
                ScheduledExecutorService scheduledExecutorService = TimeTracker.executor;
                TimeTracker.host.getClass();
                ChannelState cachedState = SessionRegistry.getCachedSettings(com.facebook.FacebookSdk.getApplicationId());
                // The delay is the cached timeoutSeconds, or 60 seconds when no settings are
                // cached. For example, an empty cache makes the ReportTask run a minute later.
                TimeTracker.scheduledTask = scheduledExecutorService.schedule(reportTask, cachedState == null ? 60 : cachedState.timeoutSeconds, TimeUnit.SECONDS);
                Unit unit = Unit.INSTANCE;
            }
        }
        long lastMillis = TimeTracker.startMillis;
        // Whole seconds since the last start, truncated. For example, a startMillis of 10000 and a
        // time of 25500 give 15. A startMillis of 0 or less gives 0, which blocks the event below.
        long seconds = lastMillis > 0L ? (time - lastMillis) / 1000 : 0L;
        BuildState buildState = BuildState.INSTANCE;
        Context context = com.facebook.FacebookSdk.getApplicationContext();
        ChannelState channelState = SessionRegistry.querySettings(com.facebook.FacebookSdk.getApplicationId(), false);
        // The event is built only when settings exist, logging is enabled and at least one whole
        // second has passed.
        if (channelState != null && channelState.loggingEnabled && seconds > 0L) {
            EventSender eventSender = new EventSender(context, null);
            Bundle bundle = new Bundle(1);
            bundle.putCharSequence("fb".concat("_aa_time_spent_view_name"), name);
            String eventName = "fb".concat("_aa_time_spent_on_view");
            double d = seconds;
            // The event is also skipped when automatic event logging is off or this sender is
            // already listed as crashing. Errors go to CrashReporter and do not propagate out of
            // run.
            if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled() && !CrashReporter.crashingObjects.contains(eventSender)) {
                try {
                    EventSender.logEvent(eventSender, eventName, d, bundle, false, TimeTracker.isEnabled());
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(eventSender, th);
                }
            }
        }
        TimeSpanState timeSpanState2 = TimeTracker.timeState;
        if (timeSpanState2 != null) {
            // Flushing comes last, so the shared state is flushed after the event has been
            // attempted.
            timeSpanState2.flush();
        }
    }
}
