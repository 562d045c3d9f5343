/*
 * Click handler that closes a coupon list sheet and blocks its close button for 600 ms.
 */
package app.dialog4;

import android.view.View;
import android.widget.ImageView;

public final class SheetCloseClick implements View.OnClickListener {
    public final CouponListDialog sheet;
    public final View view;

    public SheetCloseClick(ImageView imageView, CouponListDialog couponListDialog) {
        this.view = imageView;
        this.sheet = couponListDialog;
    }

    /**
     * dismissAllowingStateLoss lets the sheet close even after its host has saved state, and
     * ReenableSheetCloseClick unlocks the button later.
     */
    public final void onClick(View view) {
        this.view.setClickable(false);
        this.sheet.dismissAllowingStateLoss();
        this.view.postDelayed(new ReenableSheetCloseClick(this.view), 200 * 3);
    }
}
