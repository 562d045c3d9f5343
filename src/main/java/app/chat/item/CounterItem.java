/*
 * Item of type 32 with two mutable counters, primary and secondary, both starting at 0.
 */
package app.chat.item;

import app.adapter.ItemTypeProvider;

public final class CounterItem implements ItemTypeProvider {
    public int secondary;
    public int primary;

    @Override
    public int getItemType() {
        return 32;
    }
}
