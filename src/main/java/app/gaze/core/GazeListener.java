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
     * The continuation resumes the detection that reported the issue once the listener is done.
     */
    Object onDetectIssue(ReportEvent event, Continuation<? super kotlin.Unit> continuation);
}
