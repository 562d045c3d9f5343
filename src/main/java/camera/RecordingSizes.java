/*
 * Holds the shared default resolution, 1920 by 1080, which gives maxSide 1920 and minSide 1080.
 */
package camera;

public final class RecordingSizes {
    public static final CameraResolution defaultResolution = new CameraResolution(1920, 1080);
}
