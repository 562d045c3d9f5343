/*
 * Click listener whose action is picked by the mode fixed at construction: mode 0 for
 * PayResultActivity and any other value for WishGiftFragment. The clicked view is ignored.
 */
package app.misc;

import app.pay.result.PayResultActivity;
import app.liveroom.ui.WishGiftFragment;

import android.view.View;

public final class IndexedClickListener
implements View.OnClickListener {
    public final int mode;

    public IndexedClickListener(int n) {
        this.mode = n;
    }

    @Override
    public final void onClick(View view) {
        // Each branch only reads a static field of the host class.
        switch (this.mode) {
            case 0: {
                int n = PayResultActivity.DEFAULT_STATE;
                return;
            }
            default: {
                int n = WishGiftFragment.defaultValue;
                return;
            }
        }
    }
}
