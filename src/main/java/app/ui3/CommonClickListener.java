/*
 * Performs one of several click actions, chosen by the kind code fixed at construction, and casts
 * the shared target to the type that action needs. The actions are: open the live list from
 * account settings, go back from the withdraw screen, record a form field's text, cancel or
 * dismiss a dialog, show a dialog while a background fetch runs, or start playback once on a
 * fragment. A target whose type does not match its kind fails with a ClassCastException when
 * clicked.
 */
package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.anchor.income.LiveListFragment;
import app.base3.LtrDialog;
import app.config13.ToastUtil;
import app.debug.UiHelper;
import app.earn.withdraw.WithdrawFragment;
import app.locale.RegionFlag;
import app.profile3.AtSeatFetcher;
import app.profile3.MeFragment;
import app.ui.binding.FormBinding;
import video.flowing.PriteFenFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Class: CommonClickListener

public final class CommonClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public CommonClickListener(Object obj, int k) {
        this.kind = k;
        this.target = obj;
    }

    /**
     * Dispatches by kind (0, 1 and 3 to 6, the kinds callers pass); any other kind dismisses a
     * Dialog target.
     */
    @Override
    public final void onClick(View view) {
        int k = this.kind;
        // str starts as null, so a missing field or Editable leaves it null and the form branch
        // then stores nothing.
        String str = null;
        Object obj = this.target;
        switch (k) {
            case 0:
                // The settings target acts as the Context for building the Intent and for starting
                // the activity.
                Context context = (AccountSettingsFragment) obj;
                String str2 = AccountSettingsFragment.Companion.getLogTag();
                context.startActivity(new Intent(context, LiveListFragment.class));
                return;
            case 1:
                WithdrawFragment withdrawActivity = (WithdrawFragment) obj;
                int i = WithdrawFragment.DEFAULT_FLAG;
                withdrawActivity.onBackPressed();
                return;
            case 3:
                FormBinding form = (FormBinding) obj;
                Handler handler = UiHelper.mainHandler;
                // Any exception while reading the field, storing the text or showing the toast is
                // printed and swallowed, so the click never throws.
                try {
                    EditText editText = form.edit2;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            str = text.toString();
                        }
                    }
                    if (str != null && str.length() != 0) {
                        // The entered text becomes the key; the value is a fixed string built by
                        // concatenation.
                        RegionFlag.MMAP_KEYS.put(str, "en".concat("tertain_sns_sub"));
                        ToastUtil.showLong("su".concat("b success:") + str);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                ((LtrDialog) obj).cancel();
                return;
            case 5:
                MeFragment meFragment = (MeFragment) obj;
                int i2 = MeFragment.TAG_LOG;
                // The dialog is shown only when getBeautyDialog returns one, and before the fetch
                // is launched.
                Dialog dialog = meFragment.getBeautyDialog();
                if (dialog != null) {
                    dialog.show();
                }
                // AtSeatFetcher runs on the IO dispatcher in the fragment lifecycle's coroutine
                // scope, so it is cancelled when that lifecycle is destroyed. It receives the
                // clicked view.
                BuildersKt.launch(LifecycleKt.getCoroutineScope(meFragment.getLifecycle()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AtSeatFetcher(meFragment, view, null));
                return;
            case 6:
                PriteFenFragment flowingFragment = (PriteFenFragment) obj;
                // Clearing loading before calling loadAndPlay makes this a one-shot trigger: later
                // clicks do nothing until loading is set to true again.
                if (flowingFragment.loading) {
                    flowingFragment.loading = false;
                    flowingFragment.loadAndPlay();
                    return;
                }
                return;
            default:
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
