// Stand-in for the FaceUnity beauty SDK's device profile (how strong the phone is, and where the
// face processor model bundle lies), which no registry serves; the app reaches it under the
// repackaged name device.FaceBeautyDevice. Plain: no model bundle ships here, so the path is
// blank (the app then loads nothing), and the level is the engine's answer.
package device;

import com.faceunity.wrapper.faceunity;

public final class FaceBeautyDevice {
    /** The face processor model bundle; blank when there is none. */
    public static String faceProcessorPath = "";
    /** The device's performance level as the engine rates it. */
    public static int deviceLevel = faceunity.fuGetDeviceLevel();

    private FaceBeautyDevice() {
    }
}
