// Stand-in for the FaceUnity beauty SDK's render bridge (the session that runs work on the
// render kit's GL thread and knows the current input: its source, the camera facing and the
// rotation mode), which no registry serves; the app reaches it under the repackaged name
// factories.FaceSession. Written from the app's calls: there is no GL thread here, so work runs at
// once; the input values are the kit's starting ones until the app sets them.
package factories;

import effects.types.CameraFacing;
import effects.types.InputType;

public final class FaceSession {
    /** Hands out the one session. */
    public static final Factory factory = new Factory();

    /** The rotation mode of the current input. */
    public int currentMode;
    public InputType externalInputType = InputType.EXTERNAL_INPUT_TYPE_CAMERA;
    public CameraFacing cameraFacing = CameraFacing.CAMERA_FRONT;

    /** Runs action on the session's render thread; here there is none, so it runs now. */
    public void runOnSession(Runnable action) {
        action.run();
    }

    public static final class Factory {
        private FaceSession session;

        public synchronized FaceSession create() {
            if (session == null) {
                session = new FaceSession();
            }
            return session;
        }
    }
}
