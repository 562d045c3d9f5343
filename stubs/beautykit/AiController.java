// Stand-in for the FaceUnity beauty SDK's AI kit (it loads and switches the face, hand and body
// tracking models), which no registry serves; the app reaches it under the repackaged name
// beautykit.AiController. Written from the app's calls (FaceBeautyManager). Plain: there is no
// native engine, so the kit only keeps which models it was told are loaded and the counts and
// levels it is given; a model counts as supported once it is recorded as loaded.
package beautykit;

import fuai.AiProcessorType;

import java.util.HashMap;
import java.util.Map;

public final class AiController {
    private static final AiController INSTANCE = new AiController();

    /** The loaded models, by processor type value. */
    public final Map<Integer, Integer> loadedModels = new HashMap<>();
    /** How many faces the face processor tracks at most. */
    public int faceCount = 4;
    /** How many faces are tracked now. */
    public int activeCount = 4;
    /** The human processor's quality level, and whether it runs. */
    public static int humanLevel;
    public static boolean humanProcessorEnabled;

    private AiController() {
    }

    public static AiController instance() {
        return INSTANCE;
    }

    public static boolean isSupported(AiProcessorType type) {
        return INSTANCE.loadedModels.containsKey(type.type);
    }

    /** Tracks up to count faces. */
    public static void enable(int count) {
        INSTANCE.activeCount = count;
    }

    /** Stops tracking beyond count faces. */
    public static void disable(int count) {
        if (INSTANCE.activeCount > count) {
            INSTANCE.activeCount = count;
        }
    }

    public static void setHumanLevel(int level) {
        humanLevel = level;
    }

    public static void enableHumanProcessor() {
        humanProcessorEnabled = true;
    }
}
