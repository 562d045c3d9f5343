/*
 * Routes a View click to one of four actions chosen by the int type set at construction: closing
 * the KYC email form, toggling and storing a notification flag, dismissing a permission dialog, or
 * saving a number parsed from a form field. The target must be of the class its branch casts to,
 * or the click throws ClassCastException.
 */
package app.ui.listener;

import app.anchor.income.AccountSettingsFragment;
import app.popup.PermissionDialog;
import app.settings.AppFlags;
import app.kv.KvStore;
import app.pay.kyc.KycEmailActivity;
import kotlin.text.StringsKt;
import app.ui.binding.FormBinding;

import android.text.Editable;
import android.view.View;

/**
 * Internal class to abstract away from anonymous inner classes.
 */
public final class ButtonClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ButtonClickDispatcher(Object targetToBind, int type) {
        this.type = type;
        this.target = targetToBind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                KycEmailActivity activity = (KycEmailActivity) this.target;
                activity.onBackPressed();
                break;
            }
            case 1: {
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
                // The XOR-assign flips the field and yields the new value, so true becomes false
                // and false is stored under vibration_toggle before updateNotificationIcon is
                // called.
                boolean z = fragment.notificationEnabled ^= true;
                AppFlags.getPrefs().putBoolean("vi" + "bration_toggle", z);
                fragment.updateNotificationIcon();
                break;
            }
            case 2: {
                PermissionDialog permission = (PermissionDialog) this.target;
                permission.dismiss();
                break;
            }
            // Any type other than 0 to 2 lands here: password field text "123" stores 123L under
            // key_open_time, while a null Editable or empty or non-numeric text stores 0.
            default: {
                FormBinding binding = (FormBinding) this.target;
                Editable phoneText = binding.passwordField.getText();
                String phone;
                if (phoneText == null || (phone = phoneText.toString()) == null) {
                    phone = "0";
                }
                Long parsed = StringsKt.toLongOrNull(phone);
                long data = parsed != null ? parsed.longValue() : 0L;
                Long value = data;
                KvStore.putValue(value, "ke" + "y_open_time");
                break;
            }
        }
    }
}
