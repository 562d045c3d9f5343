package audiocapture;

/**
 * Outcome of preparing or starting a capture: success, the capture device unavailable, or a
 * format that the device does not take.
 */
public enum CaptureResult {
    SUCCESS,
    ERROR_CAPTURE,
    ERROR_FORMAT;
}
