package app.gaze.core;

/**
 * Life states of a detector: created, initialized, started, destroyed.
 */
public enum GazeState {
    GAZE_CREATE,
    GAZE_INITED,
    GAZE_STARTED,
    GAZE_DESTROYED
}
