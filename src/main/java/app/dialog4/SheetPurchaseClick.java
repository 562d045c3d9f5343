/*
 * Click handler for the coupon sheet's purchase action. It opens the coupon's deeplink and starts
 * a background reward-popup fetch. Then it closes the sheet and unlocks the button after 600 ms.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.call.IntimacyNavigator;
import app.popup.PopupData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SheetPurchaseClick implements View.OnClickListener {
    public final CouponListDialog sheet;
    public final View view;

    public SheetPurchaseClick(TextView view, CouponListDialog couponListDialog) {
        this.view = view;
        this.sheet = couponListDialog;
    }

    /**
     * The stored view is locked before navigating, so a second tap within 600 ms is ignored.
     */
    public final void onClick(View view) {
        this.view.setClickable(false);

        // getContext() and getCouponInfo() are read while the sheet is still attached, before it
        // is dismissed below.
        IntimacyNavigator.INSTANCE.navigate(
                this.sheet.getContext(),
                this.sheet.getCouponInfo().getDeeplink()
        );

        // The fetch is tied to the host activity's lifecycle and runs on the IO dispatcher.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.sheet.requireActivity());
        // requireActivity() throws if the sheet has no activity, so this has to run before the
        // dismiss. A null completion is passed because launch supplies the continuation through
        // create().
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RewardPopupCoroutine(2, null));

        this.sheet.dismissAllowingStateLoss();
        this.view.postDelayed(new ReenableSheetPurchaseClick(this.view), 200 * 3);
    }
}
