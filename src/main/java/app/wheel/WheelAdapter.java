package app.wheel;

import java.util.List;

/**
 * The items a WheelView shows, in order; the caller fills items before handing the adapter to the
 * wheel.
 */
public final class WheelAdapter {

    public List items;

    public final int getItemsCount() {
        List list = this.items;
        return list == null ? 0 : list.size();
    }

    /**
     * The item at index, or null when index is outside the list.
     */
    public final Object getItem(int index) {
        List list = this.items;
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
