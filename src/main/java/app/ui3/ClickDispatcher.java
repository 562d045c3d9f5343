/*
 * Routes a view click to one of five actions, picked by the integer kind fixed at construction,
 * with target cast to the class that kind expects. Kinds 0 and 3 press back on their activity, and
 * kind 1 finishes the search activity. Kind 2 opens a date-range time picker for the withdraw
 * record fragment, and any other kind forwards the click to a danmaku item's callback. A target
 * that does not match its kind fails with a ClassCastException at click time, not at construction.
 */
package app.ui3;

import app.anchor.income.FollowTabActivity;
import app.base3.BaseActivity;
import app.device6.AppLogger;
import app.dialog3.PickerDialogs;
import app.earn.withdraw.WithdrawRecordFragment;
import app.live.user.UserSearchActivity;
import app.pay.webview.PayWebActivity;
import app.ui6.DateSelectListener;
import app.ui6.DismissListener;
import androidx.activity.ComponentActivity;

import android.app.Dialog;
import android.view.View;



import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.WinGameDanmakuView;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values other than 0 to 3 fall through to the danmaku item
     * branch.
     */
    public final int kind;

    /**
     * Its concrete type must match kind, because it is cast anew on every click.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComponentActivity activityRef = (FollowTabActivity)target;
                int defaultTab = FollowTabActivity.DEFAULT_TAB;
                activityRef.onBackPressed();
                break;
            case 1:
                BaseActivity activity = (UserSearchActivity)target;
                int zero = UserSearchActivity.ZERO;
                activity.finish();
                break;
            case 2:
                WithdrawRecordFragment fragment = (WithdrawRecordFragment)target;
                int defaultValue = WithdrawRecordFragment.DEFAULT_VALUE;
                // The note text is recolored before the picker opens.
                fragment.getBinding().noteText.setTextColor(androidx.core.content.ContextCompat.getColor(fragment, R.color.c1w));
                // The header and note texts hold the shown start and end dates; each is parsed to
                // seconds and scaled by 1000 to milliseconds for the picker.
                long startSeconds = app.config13.DateFormats.parseSeconds(fragment.getBinding().headerFirstText.getText().toString());
                long millisPerSecond = 1000;
                long startMillis = startSeconds * millisPerSecond;
                long endMillis = app.config13.DateFormats.parseSeconds(fragment.getBinding().noteText.getText().toString()) * millisPerSecond;
                // Upper bound: six days after the start date, but no later than the current date stamp.
                long maxMillis = (app.config13.DateFormats.parseSeconds(fragment.getBinding().headerFirstText.getText().toString()) + 518400) * millisPerSecond;
                long nowMillis = app.config13.DateFormats.parseSeconds(app.ui5.UiUtils.getDateStamp()) * millisPerSecond;
                // Example: the start day S plus 518400 s (6 × 86400) gives the max. If today is
                // only two days after S, nowMillis is the smaller value and becomes the limit, so
                // no future date can be picked.
                long limitMillis = nowMillis < maxMillis ? nowMillis : maxMillis;
                // Argument order is limit, current end, then start; the DateSelectListener is
                // built around the same fragment that owns the texts.
                Dialog dialog = PickerDialogs.createTimePicker(
                        fragment, new DateSelectListener(fragment), limitMillis, endMillis, startMillis
                );
                dialog.setOnDismissListener(new DismissListener(fragment, 0));
                dialog.show();
                break;
            case 3:
                PayWebActivity payWebActivity = (PayWebActivity)target;
                AppLogger.LogTag logTag = PayWebActivity.logger;
                payWebActivity.onBackPressed();
                break;
            default:
                WinGameDanmakuView.DanmakuItem item = (WinGameDanmakuView.DanmakuItem)target;
                int initialIndex = WinGameDanmakuView.initialIndex;
                Function1 callback = item.getOnItemClick();
                // Items without a click callback ignore the tap.
                if (callback != null) {
                    callback.invoke(item);
                    break;
                }
                break;
        }
    }
}
