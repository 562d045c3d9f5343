/*
 * Runnable that selects a gift in a GiftPanelFragment, using the stored position but clamping it
 * to the last index of the adapter's current item list, so a position past the end selects the
 * last item.
 */
package app.chat3;

import java.util.List;

public final class ActivityChecks implements Runnable {
    @Override
    public final void run() {
        GiftPanelFragment fragment = this.view;
        List items = fragment.getGiftAdapter().getItems();

        int size;
        if (items != null) {
            size = items.size();
        } else {
            size = 0;
        }

        int lastIndex = size - 1;
        // Example: with 5 items and position 8, lastIndex is 4 and target becomes 4, while
        // position 2 stays 2.
        int target = Math.min(position, lastIndex);

        // On an empty list target is -1, which passes this check and is passed to selectGift.
        if (target < size) {
            fragment.selectGift(target);
        }
    }

    public final GiftPanelFragment view;
    public final int position;

    public ActivityChecks(GiftPanelFragment view, int position) {
        this.view = view;
        this.position = position;
    }
}
