/*
 * Finds the first item in the menu adapter's data whose picture resource matches picResId. It
 * passes that item to the optional callback, sets its red-dot flag and notifies the adapter of
 * that one position. When no item matches, nothing is changed or notified.
 */
package app.profile3;

import jalsazo.camvideo.live.lib_commons.model.MeItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MeItemPicUpdater implements Runnable {
    public final MeFragment adapter;
    /**
     * Items are matched by resource id alone, so only the first of several items sharing it is
     * updated.
     */
    public final int picResId;
    public final Function1 callback;
    public final boolean showRed;

    public MeItemPicUpdater(MeFragment meFragment, int i, Function1 function1, boolean z) {
        this.adapter = meFragment;
        this.picResId = i;
        this.callback = function1;
        this.showRed = z;
    }

    @Override
    public final void run() {
        int tag = MeFragment.TAG_LOG;

        int index = 0;
        MeFragment meFragment = this.adapter;
        for (Object item : meFragment.getMenuAdapter().getData()) {
            int i = index + 1;
            // The index goes negative only after int overflow; this check mirrors Kotlin's indexed
            // iteration and throws in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MeItem meItem = (MeItem) item;
            if (meItem.getPicResId() != picResId) {
                // The index advances only past non-matching items, so on a match it is that item's
                // position; for example, a match on the third item notifies position 2.
                index = i;
                continue;
            }
            Function1 lambda = this.callback;
            if (lambda != null) {
                // The callback runs before the red flag is set, so a flag it changes is
                // overwritten by showRed.
                lambda.invoke(meItem);
            }
            meItem.setShowRed(this.showRed);
            meFragment.getMenuAdapter().notifyItemChanged(index);
            break;
        }
    }
}
