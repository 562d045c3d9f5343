/*
 * Routes a View click to one of seven screen actions, picked by the int type given at
 * construction, each casting the stored target to the class that branch needs. The KYC branch
 * reads the name and email fields, hands them to the pending payment attempt held by
 * KycLauncherHolder and then closes the form. The other branches toggle a stored sound flag, save
 * a text value, open the soft keyboard, or forward a cancel, dismiss or back press to their
 * target. The type and target must match, or the cast throws ClassCastException on click.
 */
package app.ui.listener;

import app.anchor.income.AccountSettingsFragment;
import app.base3.LtrDialog;
import app.base5.BaseActivity;
import app.coroutine.WebViewFragment;
import app.config13.ToastUtil;
import app.settings.AppFlags;
import app.kv.KvStore;
import app.pay.kyc.KycEmailActivity;
import app.payment.PayAttempt;
import app.payment.PayMarker;
import app.payment.PaymentManager;
import app.payment.SdkManager;
import app.strings.StringDecoder;
import app.text.StringUtils;
import app.util3.EventReporter;
import app.ui.binding.FormBinding;
import app.ui.binding.InputPanelBinding;
import app.support.KycLauncherHolder;
import app.config13.Logger2;
import prefs.PrefStore;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.base.paysdk.pay.model.PayOrder;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Internal class to abstract away from anonymous inner classes.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Branch selector for onClick; 0, 1 and 3 to 6 have their own cases, and 2 or any other value
     * falls to the back-press branch.
     */
    public final int type;
    /**
     * Cast in each branch to the class its type expects.
     */
    public final Object target;

    public ClickDispatcher(Object targetToBind, int type) {
        this.type = type;
        this.target = targetToBind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                KycEmailActivity activity = (KycEmailActivity) this.target;
                TextInputLayout nameLayout = activity.nameLayout;
                EditText nameLayoutEdit;
                Editable nameText2 = nameLayout != null && (nameLayoutEdit = nameLayout.getEditText()) != null
                        ? nameLayoutEdit.getText()
                        : null;
                TextInputLayout emailLayout = activity.emailLayout;
                EditText emailLayoutEdit;
                Editable emailText2 = emailLayout != null && (emailLayoutEdit = emailLayout.getEditText()) != null
                        ? emailLayoutEdit.getText()
                        : null;
                // The raw Editables are logged under KycEmailActivity.logTag before any trimming.
                PayLibrary.Logger.log(KycEmailActivity.logTag, "name is " + nameText2 + " and email is " + emailText2);
                TextInputLayout nameLayout2 = activity.nameLayout;
                EditText nameLayoutEdit2;
                Editable nameText3 = nameLayout2 != null && (nameLayoutEdit2 = nameLayout2.getEditText()) != null
                        ? nameLayoutEdit2.getText()
                        : null;
                // The name and email passed on are the trimmed field texts, not the raw Editables
                // that were logged.
                String userName = StringUtils.trim(String.valueOf(nameText3)).toString();
                TextInputLayout emailLayout2 = activity.emailLayout;
                EditText emailLayoutEdit3;
                Editable emailText4 = emailLayout2 != null && (emailLayoutEdit3 = emailLayout2.getEditText()) != null
                        ? emailLayoutEdit3.getText()
                        : null;
                String email = StringUtils.trim(String.valueOf(emailText4)).toString();
                // The attempt comes from the shared KycLauncherHolder; when it is null the form
                // just closes without storing anything.
                PayMarker marker = KycLauncherHolder.INSTANCE.fetcher;
                if (marker != null) {
                    // Store the KYC input for the pending order and continue the payment
                    PayAttempt attempt = (PayAttempt) marker;
                    PayLibrary.Logger.logInfo(PaymentManager.logKey, StringDecoder.decode("nish KYC inputfi"));
                    // The host activity may be gone by now; then the manager shows an error and
                    // nothing is stored or resumed.
                    Activity hostActivity = (Activity) attempt.activityRef.get();
                    PaymentManager manager = attempt.manager;
                    if (hostActivity == null) {
                        manager.showError(StringDecoder.decode("t is nullac"));
                    } else {
                        Context applicationContext = SdkManager.getApplication().getApplicationContext();
                        PayOrder order = attempt.order;
                        // Tracking is skipped when the order or context is missing, and the writes
                        // and startPay below are skipped when the order is missing.
                        if (order != null && applicationContext != null) {
                            String value = order.getPhoneNumber();
                            // A null or empty phone number is reported as an empty string, so this
                            // field of the report never carries null.
                            String trackedValue = TextUtils.isEmpty(value) ? "" : value;
                            EventReporter.getInstance()
                                    .report(applicationContext, StringDecoder.decode("c_finishky"), order.getUid(),
                                    StringDecoder.decode("me_pay_midga"), order.getMid(), StringDecoder.decode("order_idm_"), order.getOrderId(),
                                    StringDecoder.decode("dui"), order.getUid(), StringDecoder.decode("ountam"), order.getPayAmount(), StringDecoder.decode("itun"),
                                    order.getUnit(), StringDecoder.decode("oneph"), trackedValue, StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                                    StringDecoder.decode("y_channelpa"), attempt.sessionId, StringDecoder.decode("annel_idch"), order.getChannelId(),
                                    StringDecoder.decode("der_nameor"), order.getOrderName(), StringDecoder.decode("y_sdk_anmpa"),
                                    StringDecoder.decode("y_sdkpa"), StringDecoder.decode("er_nameus"), userName, StringDecoder.decode("ailem"), email);
                        }
                        PrefStore userManager = PrefStore.getInstance(SdkManager.getApplication());
                        String nameKey = StringDecoder.decode("c_name_keyky");
                        // Values are stored per order through PaymentManager.buildSessionKey, then also
                        // set on the order before startPay so the resumed payment carries them.
                        if (order != null) {
                            userManager.putString(PaymentManager.buildSessionKey(order, nameKey), userName);
                            PrefStore.getInstance(SdkManager.getApplication()).putString(PaymentManager.buildSessionKey(order, StringDecoder.decode("c_email_keyky")), email);
                            order.setUserName(userName);
                            order.setEmail(email);
                            // Resumes the payment UI on the host activity, reusing the attempt's
                            // saved UI config and request code.
                            manager.startPayUi(attempt.uiConfig, hostActivity, order, attempt.requestCode);
                        }
                    }
                }
                // Runs on every type 0 click, after any resume was started, whether or not an
                // attempt, host activity or order was present.
                activity.finish();
                break;
            }
            case 1: {
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
                // Flips the flag: a sound-on fragment turns off and false is written under
                // sound_toggle before updateSoundIcon is called.
                boolean z = !fragment.soundEnabled;
                fragment.soundEnabled = z;
                AppFlags.getPrefs().putBoolean("so" + "und_toggle", z);
                fragment.updateSoundIcon();
                break;
            }
            case 3: {
                FormBinding binding = (FormBinding) this.target;
                // The edit2 text is saved under key lan in KvStore and echoed in a long toast that
                // starts with set language:.
                String email = binding.edit2.getText().toString();
                KvStore.putValue(email, "la" + "n");
                String language = "se" + "t language:" + email;
                ToastUtil.showLong(language);
                break;
            }
            case 4: {
                // The field takes focus before showSoftInput, because the input method serves the
                // focused view; flag 1 is SHOW_IMPLICIT. Any exception, such as from a missing
                // service, is logged with its message and the click then ends without rethrowing.
                View field = ((InputPanelBinding) this.target).inputField;
                try {
                    field.requestFocus();
                    InputMethodManager imm2 = (InputMethodManager) field.getContext()
                            .getSystemService("in" + "put_method");
                    imm2.showSoftInput(field, 1);
                } catch (Exception e) {
                    Logger2.logError("An" + "chorUpdateIntroDialog",
                            "er" + "r msg: " + e.getMessage());
                }
                break;
            }
            case 5:
                ((LtrDialog) this.target).cancel();
                break;
            case 6: {
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                webViewFragment.dismissSelf();
                break;
            }
            // Type 2 has no case of its own, so a 2, like any unmatched value, sends a back press
            // to the BaseActivity target.
            default: {
                BaseActivity base = (BaseActivity) this.target;
                base.onBackPressed();
                break;
            }
        }
    }
}
