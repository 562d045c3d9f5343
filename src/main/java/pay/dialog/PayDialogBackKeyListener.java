/*
 * Key listener for the promotion page's dialog that closes the page when the back key arrives and
 * reports the key as consumed. Every other key returns false, so the dialog applies its own
 * handling to it.
 */
package pay.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class PayDialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final PromotionFragment fragment;

    public PayDialogBackKeyListener(PromotionFragment promotionFragment) {
        this.fragment = promotionFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        String tag = PromotionFragment.Companion.getTAG();
        // back key closes the page and consumes the event
        if (i == KeyEvent.KEYCODE_BACK) {
            this.fragment.closePage();
            return true;
        }
        return false;
    }
}
