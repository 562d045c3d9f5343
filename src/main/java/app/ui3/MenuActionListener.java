/*
 * Performs one of three click actions, chosen by the kind code fixed at construction, and casts
 * the shared target to the type that action needs. Kind 0 opens WebViewActivity with its privacy
 * page type. Kind 1 shows an explanation dialog whose description depends on the fans task
 * screen's task type. Any other kind turns the easter-egg flag off and dismisses its dialog.
 */
package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.bus.EventBus;
import app.debug.UiHelper;
import app.earn.withdraw.FansTaskActivity;
import app.event4.EasterEggEvent;
import app.kv.KvStore;
import app.settings.AppFlags;
import app.ui5.DialogHelper;
import app.ui6.ShowType;
import app.user3.UserManager;
import account.login.ui.WebViewActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import jalsazo.camvideo.live.R;

import com.jalsazo.lib.images.InflaterHelper;

// Class: MenuActionListener

public final class MenuActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MenuActionListener(Object obj, int k) {
        this.kind = k;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        Object obj = this.target;
        switch (k) {
            case 0:
                AccountSettingsFragment settingsActivity = (AccountSettingsFragment) obj;
                String str = AccountSettingsFragment.Companion.getLogTag();
                // The extra is placed on the new Intent that starts the web view.
                settingsActivity.startActivity(new Intent(settingsActivity, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_PAGE_TYPE, WebViewActivity.TYPE_PRIVACY));
                return;
            case 1:
                FansTaskActivity fansTaskActivity = (FansTaskActivity) obj;
                int i = FansTaskActivity.DEFAULT_INDEX;
                // The layout is inflated without a parent, fetching the title and description
                // views from it, and DialogHelper.showDialog then hosts it.
                View inflate = InflaterHelper.inflateWithAssets(fansTaskActivity).inflate(R.layout.nc5, null);
                TextView textView = (TextView) inflate.findViewById(R.id.iil);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvDes);
                textView.setText(fansTaskActivity.getString(R.string.rgk));
                ShowType showType = fansTaskActivity.taskType;
                String string;
                // Only FansNum and FansOnline have a description; any other task type throws
                // NoWhenBranchMatchedException before the dialog is shown.
                switch (showType) {
                    case FansNum:
                        string = fansTaskActivity.getString(R.string.rd8);
                        break;
                    case FansOnline:
                        string = fansTaskActivity.getString(R.string.rdc);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView2.setText(string);
                DialogHelper.showDialog(fansTaskActivity, inflate);
                return;
            default:
                Dialog dialog = (Dialog) obj;
                Handler handler = UiHelper.mainHandler;
                // The flag is set to false under the same key in both AppFlags preferences and
                // KvStore. Both writes happen before EasterEggEvent is posted and the dialog is
                // dismissed.
                AppFlags.getPrefs().putBoolean("ea".concat("ster_egg"), false);
                UserManager.instance.getClass();
                String key = "ea".concat("ster_egg");
                Boolean boolFalse = Boolean.FALSE;
                KvStore.putValue(boolFalse, key);
                EventBus.post(new EasterEggEvent(false));
                dialog.dismiss();
                return;
        }
    }
}
