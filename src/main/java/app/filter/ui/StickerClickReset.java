/*
 * Runnable posted by ShowStickerPickerListener that makes the tapped view clickable again after
 * 600 ms.
 */
package app.filter.ui;

import android.view.View;

public final class StickerClickReset implements Runnable {
    public final View target;

    public StickerClickReset(View view) {
        target = view;
    }

    @Override
    public final void run() {
        target.setClickable(true);
    }
}
