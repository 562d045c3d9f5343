/*
 * Routes clicks from three different screens through one listener. The integer code given at
 * construction picks the behaviour, and the stored host is cast to the type that code expects.
 * Code 0 opens the earnings web page with a value read from the withdraw view model, and code 1
 * performs a back press on the fans task list screen. Every other code logs the click and hides
 * the soft keyboard. The code and host must match, since a mismatched pair fails with a
 * ClassCastException on the first click.
 */
package app.ui6;

import app.earn.withdraw.WithdrawDetailFragment;
import app.earn.withdraw.FansTaskListActivity;
import app.earn.web.EarnWebActivity;

import app.wallet.WithdrawViewModel;

import androidx.activity.ComponentActivity;

import app.user3.UserManager;

import evbero.EvbeRoFragment;

import app.config13.Logger2;

import app.ui.UiUtils;

import android.content.Intent;
import android.view.View;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class ClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 are explicit cases, and any other value takes the
     * default branch.
     */
    public final int code;
    public final Object host;

    public ClickListener(Object obj, int i) {
        this.code = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.code) {
            case 0:
                WithdrawDetailFragment withdrawDetailFragment = (WithdrawDetailFragment) this.host;
                String str = WithdrawDetailFragment.detailUrl;
                UserInfo userInfo2 = UserManager.getUserInfo2();
                // Only users with no loaded user info, or who are not member anchors, reach the
                // web page; for member anchors the click does nothing.
                if (userInfo2 == null || !userInfo2.isMemberAnchor()) {
                    WithdrawViewModel withdrawViewModel = withdrawDetailFragment.viewModel;
                    String value = (withdrawViewModel != null ? withdrawViewModel : null).toastMessage.getValue();
                    // When the view model holds no current toast message value, no page is opened
                    // and the click is silently ignored.
                    if (value != null) {
                        String str2 = EarnWebActivity.Companion.getWebUrl();
                        Intent intent = new Intent(withdrawDetailFragment, EarnWebActivity.class);
                        // The value travels as a string extra under this concatenated key, so the
                        // receiving activity must read it with the same key.
                        intent.putExtra("to" + "tal_income", value);
                        withdrawDetailFragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ComponentActivity activityRef = (FansTaskListActivity) this.host;
                int i2 = FansTaskListActivity.DEFAULT_INDEX;
                activityRef.onBackPressed();
                return;
            default:
                EvbeRoFragment evbeRoFragment = (EvbeRoFragment) this.host;
                boolean i = evbeRoFragment.initialValue;
                String str3 = Logger2.logTag;
                Logger2.logDebug("Ro" + "omPartyFragment", "ro" + "otRoomContainer click");
                androidx.fragment.app.FragmentActivity activity = evbeRoFragment.getHostActivity();
                if (activity == null) {
                    activity = null;
                }
                // The click is logged first, then the keyboard is hidden through the fragment's
                // host activity.
                UiUtils.hideKeyboard(activity);
                return;
        }
    }
}
