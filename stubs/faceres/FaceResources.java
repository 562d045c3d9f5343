// Stand-in for the FaceUnity beauty SDK's resource helper (no registry serves the SDK): it swaps
// the face-detection resource the engine loads at set-up, and resets it after a failed set-up.
// There is no engine bundle here, so it only keeps whether the replacement is in place.
package faceres;

public final class FaceResources {
    public static boolean replaced;

    private FaceResources() {
    }

    public static void replaceFDResource() {
        replaced = true;
    }

    public static void reset() {
        replaced = false;
    }
}
