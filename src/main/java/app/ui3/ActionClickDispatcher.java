/*
 * Routes clicks from several screens through one listener, with the integer kind set at
 * construction choosing the branch and the type that target is cast to. A kind paired with the
 * wrong target type fails with a ClassCastException only when the click arrives. Kinds 0 and 1
 * send a back press to their fragment. Kind 2 reads the KYC form, attaches the name and email to
 * the pending payment attempt held in KycLauncherHolder, and resumes the pay UI. Any other kind
 * reports a close click on the sign-in dialog and dismisses it.
 */
package app.ui3;

import app.anchor.income.LiveListFragment;
import app.earn.withdraw.WithdrawRecordFragment;
import app.pay.kyc.KycEmailActivity;
import app.dialogs.SignInDialog;
import app.payment.PayAttempt;
import app.payment.PayMarker;
import app.payment.PaymentManager;
import app.payment.SdkManager;
import app.support.KycLauncherHolder;
import app.nativecache.PayKeys;
import app.util3.EventReporter;
import prefs.PrefStore;
import strings.StringDecoder;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;


import com.google.android.material.textfield.TextInputLayout;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayHelper;


public final class ActionClickDispatcher implements View.OnClickListener {
    public final int kind; public final Object target;
    public ActionClickDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { LiveListFragment f = (LiveListFragment) target; int i = LiveListFragment.START_PAGE; f.onBackPressed(); break; }
            case 1: { WithdrawRecordFragment s = (WithdrawRecordFragment) target; int i = WithdrawRecordFragment.DEFAULT_VALUE; s.onBackPressed(); break; }
            case 2: {
                KycEmailActivity kyc = (KycEmailActivity) target;
                PayLibrary.Logger.LogTag tag = KycEmailActivity.logTag;
                StringBuilder builder = new StringBuilder().append(StringDecoder.decode("me is na"));
                TextInputLayout nameLayout = kyc.nameLayout;
                Editable nameText = null;
                EditText nameEdit;
                // The layout and its EditText may each be null; the text then stays null, and
                // StringBuilder appends it as the four characters "null".
                if (nameLayout != null && (nameEdit = nameLayout.getEditText()) != null) nameText = nameEdit.getText();
                StringBuilder nameLine = builder.append((Object) nameText).append(StringDecoder.decode("nd email is  a"));
                TextInputLayout emailLayout = kyc.emailLayout;
                Editable emailText = null;
                EditText emailEdit;
                if (emailLayout != null && (emailEdit = emailLayout.getEditText()) != null) emailText = emailEdit.getText();
                String logLine = nameLine.append((Object) emailText).toString();
                PayLibrary.Logger.log(KycEmailActivity.logTag, logLine);
                TextInputLayout nameInputLayout = kyc.nameLayout;
                Editable nameValue = null;
                EditText nameInput;
                if (nameInputLayout != null && (nameInput = nameInputLayout.getEditText()) != null) nameValue = nameInput.getText();
                // String.valueOf turns a null Editable into "null", so a missing field yields
                // "null" rather than an empty string; trim then strips surrounding whitespace,
                // turning "  x " into "x".
                String userName = StringsKt.trim((CharSequence) String.valueOf(nameValue)).toString();
                TextInputLayout emailInputLayout = kyc.emailLayout;
                Editable emailValue = null;
                if (emailInputLayout != null) {
                    EditText emailInput = emailInputLayout.getEditText();
                    if (emailInput != null) emailValue = emailInput.getText();
                }
                String email = StringsKt.trim((CharSequence) String.valueOf(emailValue)).toString();
                // The pending attempt is shared state set outside this listener; when it is null,
                // the typed values are not used for payment and only finish runs.
                PayMarker marker = KycLauncherHolder.INSTANCE.fetcher;
                if (marker != null) {
                    // The shared marker is assumed to be a PayAttempt; any other implementation
                    // fails here.
                    PayAttempt request = (PayAttempt) marker;
                    PayLibrary.Logger.logInfo(PaymentManager.logKey, StringDecoder.decode("nish KYC inputfi"));
                    // The host activity comes from a reference that can return null; in that case
                    // the manager shows an error and payment does not resume.
                    Activity host = (Activity) request.activityRef.get();
                    if (host == null) {
                        String message = StringDecoder.decode("t is nullac");
                        request.manager.showError(message);
                    } else {
                        Context applicationContext = SdkManager.getApplication().getApplicationContext();
                        PayLibrary.Logger.LogTag dispatcherTag = PayHelper.logger;
                        PayOrder odr = request.order;
                        // The analytics event is sent only when both the order and the application
                        // context exist; the save and resume steps below need only the order.
                        if (odr != null && applicationContext != null) {
                            String phoneNumber = odr.getPhoneNumber();
                            // TextUtils.isEmpty treats null and "" alike, so a null phone number
                            // is reported as "".
                            String phone = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
                            EventReporter.getInstance()
                                    .report(applicationContext, StringDecoder.decode("c_finishky"), odr.getUid(), PayKeys.MID_KEY,
                                    odr.getMid(), PayKeys.ORDER_ID_KEY, odr.getOrderId(), StringDecoder.decode("dui"), odr.getUid(),
                                    StringDecoder.decode("ountam"), odr.getPayAmount(), StringDecoder.decode("itun"), odr.getUnit(),
                                    StringDecoder.decode("oneph"), phone, StringDecoder.decode("llback_urlca"), odr.getCallbackUrl(),
                                    StringDecoder.decode("y_channelpa"), request.sessionId, StringDecoder.decode("annel_idch"), odr.getChannelId(),
                                    PayKeys.ORDER_NAME_KEY, odr.getOrderName(), PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE, StringDecoder.decode("er_nameus"), userName,
                                    StringDecoder.decode("ailem"), email);
                        }
                        // The values are saved under keys built from the order and then set on the
                        // order, all before startPayUi, so the pay UI receives an order that
                        // already carries them.
                        if (odr != null) {
                            PrefStore store = PrefStore.getInstance(SdkManager.getApplication());
                            String nameKey = StringDecoder.decode("c_name_keyky");
                            store.putString(PaymentManager.buildSessionKey(odr, nameKey), userName);
                            PrefStore.getInstance(SdkManager.getApplication()).putString(PaymentManager.buildSessionKey(odr, StringDecoder.decode("c_email_keyky")), email);
                            odr.setUserName(userName);
                            odr.setEmail(email);
                            request.manager.startPayUi(request.uiConfig, host, odr, request.requestCode);
                        }
                    }
                }
                // finish runs on every KYC click, whether payment resumed, failed on a lost
                // activity, or had no pending attempt.
                kyc.finish();
                break;
            }
            // Every kind other than 0, 1 and 2 lands here, including negative values.
            default: {
                SignInDialog s = (SignInDialog) target;
                int d = SignInDialog.DEFAULT_VALUE;
                s.reportClick("cl".concat("ose"));
                s.dismiss();
                break;
            }
        }
    }
}
