/*
 * Callback pair notified when an ID is added to or removed from a list.
 */
package app.follow5;

import java.util.ArrayList;

public interface StringListCallback {
    void onAdded(String id, ArrayList list, boolean flag);

    void onRemoved(String id, ArrayList list, boolean flag);
}
