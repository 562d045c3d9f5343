// Stand-in for the FaceUnity beauty SDK's native controller call that unloads an AI model, which
// no registry serves; the app reaches it under the repackaged name fusdk.FaceFactory. Plain: there
// is no native engine, so it only records which model types were released.
package fusdk;

import java.util.HashSet;
import java.util.Set;

public final class FaceFactory {
    /** The model types released so far. */
    public static final Set<Integer> released = new HashSet<>();

    private FaceFactory() {
    }

    public static void release(int type) {
        released.add(type);
    }
}
