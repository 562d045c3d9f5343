/*
 * Base that holds a list of spare objects and the factory for new ones; SyncPool adds the access
 * methods.
 */
package pool;

import java.util.ArrayList;

import pay.marker.Marker;

public class Pool implements Marker {
    public final ArrayList<Object> items = new ArrayList<>();
    public final Factory<Object> factory;

    public Pool(Factory<Object> factory) {
        this.factory = factory;
    }

    public interface Factory<T> {
        T create();
    }
}
