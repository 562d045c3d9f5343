/*
 * Shows a dialog with the user's coin count from the account settings screen. The dialog is built
 * on the first tap and kept in the screen's loadingDialog for reuse. Its message highlights the
 * count in colour and bold type. One button dismisses the dialog, and the other is wired to
 * DialogRechargeClick together with a SettingsConfirmCallback for the screen. The tapped view
 * stays non-clickable for 600 ms through DialogClickResetRunnable.
 */
package app.ui3;

import app.anchor.income.AccountSettingsFragment;
import app.base3.LtrDialog;
import app.config13.DialogHelper;
import app.dialog4.DialogRechargeClick;
import app.dialog4.DismissOnClick;
import kotlin.text.StringsKt;
import app.user3.UserManager;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

import com.jalsazo.lib.images.InflaterHelper;

// Class: ShareDialogClickListener

public final class ShareDialogClickListener implements View.OnClickListener {

    public final View view;
    public final AccountSettingsFragment activity;

    public ShareDialogClickListener(TextView textView, AccountSettingsFragment accountSettingsFragment) {
        this.view = textView;
        this.activity = accountSettingsFragment;
    }

    @Override
    public final void onClick(View view2) {
        View view = this.view;
        view.setClickable(false);
        AccountSettingsFragment settingsActivity = this.activity;
        // The dialog is built only while loadingDialog is null and is stored there at the end, so
        // later taps just show it again.
        if (settingsActivity.loadingDialog == null) {
            UserManager.instance.getClass();
            // The coin count is turned into decimal text, such as 1250 giving "1250". That text is
            // formatted into the message and then searched for there to place the styling.
            String valueText = String.valueOf(UserManager.prefs.getUserCoins());
            AccountSettingsFragment owner = this.activity;
            SettingsConfirmCallback controller = new SettingsConfirmCallback(owner);
            View inflate = InflaterHelper.inflateWithAssets(owner).inflate(R.layout.n9h, null);
            LtrDialog baseDialog = DialogHelper.showCenterDialog(owner, inflate, false, false, false, false, false, false, 0.0f, 508);
            // Touching outside the dialog cancels it.
            baseDialog.setCanceledOnTouchOutside(true);
            TextView textView = (TextView) inflate.findViewById(R.id.knw);
            View textView2 = (TextView) inflate.findViewById(R.id.k6j);
            TextView textView3 = (TextView) inflate.findViewById(R.id.kd5);
            String string = owner.getString(R.string.smf, valueText);
            // Highlight the inserted value inside the formatted message
            int indexOf = StringsKt.indexOf(string, valueText, 0, false);
            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F".concat("05E95")));
            StyleSpan style = new StyleSpan(1);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is bold.
            builder.setSpan(colorSpan, indexOf, valueText.length() + indexOf, 33);
            builder.setSpan(style, indexOf, valueText.length() + indexOf, 33);
            textView.setText(builder);
            textView2.setOnClickListener(new DismissOnClick(baseDialog, 1));
            textView3.setOnClickListener(new DialogRechargeClick(textView3, baseDialog, owner, controller));
            owner.loadingDialog = baseDialog;
        }
        Dialog dialog2 = settingsActivity.loadingDialog;
        // Show is skipped while the dialog is already on screen, so repeated taps do not show it
        // again.
        if (dialog2 != null && !dialog2.isShowing()) {
            Dialog dialog3 = settingsActivity.loadingDialog;
            if (dialog3 != null) {
                dialog3.show();
            }
        }
        // The reset is posted on every tap, whether or not the dialog was built on this tap.
        view.postDelayed(new DialogClickResetRunnable(view), 600L);
    }
}
