package app.gaze.core;

import kotlin.coroutines.Continuation;

import app.report2.ReportEvent;

/**
 * Receives the lifecycle and issue events of a detector.
 */
public interface GazeListener {

    void onInitialized(Detector detector);

    void onStarted(GazeDetector detector);

    /**
     * The continuation is the one of the suspended detection, passed through unchanged.
     */
    Object onDetectIssue(ReportEvent event, Continuation<? super kotlin.Unit> continuation);
}
