// Stand-in for the FaceUnity Nama beauty-filter engine (com.faceunity.wrapper.faceunity), which no
// registry serves. It is a native camera-effect engine; here the library never initialises, so every
// call reports failure (0) and no face is tracked.
package com.faceunity.wrapper;

public final class faceunity {
    private faceunity() {
    }

    /** 1 once the native library is set up; never here. */
    public static int fuIsLibraryInit() {
        return 0;
    }

    /** Returns 0: setup failed, the engine is not present. */
    public static int fuSetup(byte[] data, byte[] authData) {
        return 0;
    }

    /** Confidence that a face is tracked; no face is ever tracked here. */
    public static float fuFaceProcessorGetConfidenceScore(int faceIndex) {
        return 0f;
    }

    public static void fuSetFaceDelayLeaveEnable(boolean enable) {
    }

    /** Returns 0: the model was not loaded. */
    public static int fuLoadTongueModel(byte[] data) {
        return 0;
    }

    /** Returns 0: the model was not loaded. */
    public static int fuLoadAIModelFromPackage(byte[] data, int type) {
        return 0;
    }

    /** The engine's GPU grade of the device (0 low .. 2 high); -1, unknown, as no engine runs here. */
    public static int fuGetDeviceLevel() {
        return -1;
    }
}
