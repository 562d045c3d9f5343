// Stand-in for the FaceUnity beauty SDK's native calls that set a parameter on a loaded bundle
// (number, text or number array), which no registry serves; the app reaches them under the
// repackaged name factories.FaceSdkMode. There is no native engine: the values set are kept by
// bundle handle and key.
package factories;

import java.util.HashMap;
import java.util.Map;

public final class FaceSdkMode {
    /** The parameters set so far, by bundle handle, then key. */
    public static final Map<Integer, Map<String, Object>> params = new HashMap<>();

    private FaceSdkMode() {
    }

    public static synchronized void setParam(double value, int handle, String key) {
        put(handle, key, value);
    }

    public static synchronized void setStringParam(int handle, String key, String value) {
        put(handle, key, value);
    }

    public static synchronized void setArrayParam(int handle, String key, double[] value) {
        put(handle, key, value);
    }

    private static void put(int handle, String key, Object value) {
        Map<String, Object> values = params.get(handle);
        if (values == null) {
            values = new HashMap<>();
            params.put(handle, values);
        }
        values.put(key, value);
    }
}
