/*
 * Click handler whose action depends on a kind fixed at construction, with the target cast to that
 * kind's type. Kind 0 opens a confirm dialog on the account settings screen, and kind 1 opens a
 * time picker on the withdraw screen. Kind 2 saves the search field's text to the key-value store
 * and echoes it in a toast. Kind 3 goes back in a web view's history, or finishes the host
 * activity when there is no history, and every other value dismisses a dialog.
 */
package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.earn.withdraw.WithdrawFragment;
import app.base3.LtrDialog;
import app.ui.binding.FormBinding;
import app.dialog3.ConfirmDialogs;
import app.dialog3.PickerDialogs;
import app.kv.KvStore;
import app.ui6.MonthLabelListener;
import noise.filler.calls.sink.FillerCalls;
import app.core4.AppContext;
import app.user3.UserManager;
import app.config13.ToastUtil;
import app.coroutine.WebViewFragment;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker;
import kotlin.Lazy;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                AccountSettingsFragment settingsActivity = (AccountSettingsFragment) this.target;
                String logTag = AccountSettingsFragment.Companion.getLogTag();
                // The confirm callback receives the host, so it can act on the settings screen
                // once the user confirms.
                ConfirmDialogs.showConfirmDialog(settingsActivity, settingsActivity.getString(R.string.rlm), null, new SettingsConfirmCallback(settingsActivity), settingsActivity.getColor(R.color.fmr), null, null, 992);
                break;
            case 1:
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
                int flags = WithdrawFragment.DEFAULT_FLAG;
                ArrayList<Integer> arrayList = new ArrayList<>();
                Object pickerCompanion = DateTimePicker.twoDigitFormatter;
                // A new list [0, 1] is built on each click, so the picker never shares a list with
                // an earlier call.
                arrayList.add(0);
                arrayList.add(1);
                PickerDialogs.showTimePicker(withdrawFragment, new MonthLabelListener(withdrawFragment), false, arrayList);
                break;
            case 2:
                FormBinding form = (FormBinding) this.target;
                Handler handler = AppContext.mainHandler;
                // The text is read at click time and saved as is, with no trimming or checks.
                String obj = form.searchInput.getText().toString();
                UserManager.INSTANCE.getClass();
                KvStore prefs = KvStore.INSTANCE;
                String key = "co".concat("u");
                prefs.getClass();
                // KvStore.save takes the value first and the key second.
                KvStore.save(obj, key);
                kotlin.Lazy toastLazy = app.config13.ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showLong("se".concat("t cou:") + obj);
                break;
            case 3:
                WebViewFragment webFragment = (WebViewFragment) this.target;
                WebViewFragment.Companion webCompanion = WebViewFragment.Companion;
                // With history, the web view goes back one page and the screen stays open; without
                // history, the host activity is finished instead.
                if (!webFragment.getBinding().webView.getWebView().canGoBack()) {
                    Activity hostActivity = webFragment.getHostActivity();
                    if (hostActivity == null) {
                        hostActivity = null;
                    }
                    hostActivity.finish();
                    break;
                } else {
                    webFragment.getBinding().webView.getWebView().goBack();
                    break;
                }
            default:
                ((LtrDialog) this.target).dismiss();
                FillerCalls.run(0.9585966289858752, 0.27467638F, -4748962056490049060L, 0.32830894F,
                        0.5573781093291074, 0.4955591F);
                break;
        }
    }
}
