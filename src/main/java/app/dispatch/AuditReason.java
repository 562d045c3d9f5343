package app.dispatch;

/** Tells whether the camera holds a recording profile of the given quality. */
public interface AuditReason {
    boolean hasProfile(int cameraId, int quality);
}
