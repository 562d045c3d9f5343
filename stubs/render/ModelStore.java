// Stand-in for the FaceUnity beauty SDK's bundle manager (it loads a bundle file into the engine,
// turns a loaded bundle on or off for rendering and releases it), which no registry serves; the
// app reaches it under the repackaged name render.ModelStore. There is no native engine: each load
// gets a new handle (above zero) and the store keeps which path each handle holds and whether it
// is on.
package render;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ModelStore {
    /** Hands out the one store. */
    public static final Factory factory = new Factory();

    /** The bundle path of each loaded handle. */
    public final Map<Integer, String> loaded = new HashMap<>();
    /** The handles turned on for rendering. */
    public final Set<Integer> active = new HashSet<>();
    private int lastHandle;

    /** Loads the bundle at path and returns its handle. */
    public synchronized int loadBundle(String path) {
        lastHandle++;
        loaded.put(lastHandle, path);
        return lastHandle;
    }

    /** Turns the bundle on; immediate asks for it at once rather than with the next frame. */
    public synchronized void activate(int handle, boolean immediate) {
        if (loaded.containsKey(handle)) {
            active.add(handle);
        }
    }

    public synchronized void deactivate(int handle) {
        active.remove(handle);
    }

    public synchronized void release(int handle) {
        active.remove(handle);
        loaded.remove(handle);
    }

    public static final class Factory {
        private ModelStore store;

        public synchronized ModelStore create() {
            if (store == null) {
                store = new ModelStore();
            }
            return store;
        }
    }
}
