package app.gaze.core;

import android.app.Application;

import app.device.JsonUtils;
import app.lifecycle.ActivityTaskMatcher;
import app.report2.DetectStatus;
import app.report2.ReportEvent;
import app.runtime.LoggerProxy;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.HashSet;

/**
 * Base class of the detectors. It should be extended for each detector implementation.
 *
 */

public abstract class GazeDetector implements Detector, ActivityTaskMatcher.Listener {
    /**
     * Log tag assembled from substrings of a literal.
     */
    public final String tag = "GE#" + "zeGa".substring(2, 4) + "zeGa".substring(0, 2);

    public GazeState state;
    public GazeListener listener;

    /**
     * The Android application
     */
    public Application application;

    /**
     * Indicates whether detector is enabled or not
     */
    public final boolean enabled;

    /**
     * @param enabled indicates whether detector is enabled or not
     */
    public GazeDetector(boolean enabled) {
        this.enabled = enabled;
        state = GazeState.GAZE_CREATE;
    }

    /**
     * Called when detector is initialized
     *
     * @param application    The Android application
     * @param listener       the listener that should be triggered for
     *                       any detection update.
     */
    @Override
    public void initialize(Application application, GazeListener listener) {
        // Initialize moves the state to INITED on every call, even if the detector was started or
        // destroyed before.
        state = GazeState.GAZE_INITED;
        this.application = application;
        this.listener = listener;

        //register this detector with the activity task matcher
        HashSet<ActivityTaskMatcher.Listener> listeners = ActivityTaskMatcher.listeners;
        // The matcher set is shared, so additions are made while holding its lock.
        synchronized (listeners) {
            listeners.add(this);
        }

        if (this.listener != null) {
            this.listener.onInitialized(this);
        }
    }

    /**
     * Called when detector is started
     */
    public void start() {
        // Only an initialized detector can start, so this first check already rejects the
        // DESTROYED and STARTED states.
        if (state != GazeState.GAZE_INITED) {
            LoggerProxy.instance.error(getTag2(), "fcd47d06b7");
            return;
        }

        if (state == GazeState.GAZE_DESTROYED) {
            LoggerProxy.instance.error(getTag2(), "d8d73e4afc4");
            return;
        }

        if (isStarted()) {
            LoggerProxy.instance.error(getTag2(), "7ef44");
            return;
        }

        // The listener is notified only after the state has become STARTED.
        state = GazeState.GAZE_STARTED;
        if (listener != null) {
            listener.onStarted(this);
        }
    }

    /**
     * Indicates whether the detector has been started or not
     *
     * @return          {@code true} if the detector has been already started
     */
    public final boolean isStarted() {
        return state == GazeState.GAZE_STARTED;
    }

    /**
     * Logs a detected issue and passes it to the listener
     *
     * @param detectIssue       the detected issue
     *
     */
    public Object handleDetectIssue(ReportEvent detectIssue, Continuation<? super DetectStatus> cb) {
        // The payload is serialised for the debug log on every call.
        LoggerProxy.instance.debug(getTag2(), "onDetectIssue: " + JsonUtils.toJson(detectIssue.payload));
        if (listener != null) {
            // The listener gets its own continuation, which resumes the caller with null once the
            // listener is done; a suspended listener suspends this call too.
            Object done = listener.onDetectIssue(detectIssue, new ContinuationImpl((Continuation) cb) {
                @Override
                public Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    return null;
                }
            });
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        // Returns null; the caller then substitutes a default status.
        return null;
    }

    public String getTag2() {
        return tag;
    }

    /**
     * By default the detector is enabled.
     */
    public GazeDetector() {
        this(true);
    }
}
