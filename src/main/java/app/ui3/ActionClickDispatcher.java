package app.ui3;

import app.anchor.income.LiveListFragment;
import app.earn.withdraw.WithdrawRecordFragment;
import app.pay.kyc.KycEmailActivity;
import app.dialogs.SignInDialog;
import pay.PayApp;
import app.payment.config.TranManager;
import app.device6.AppLogger;
import app.payment.config.PaySdk;
import app.nativecache.PayDispatcher;
import app.nativecache.PayKeys;
import payrequest.PayRequest;
import app.payment.trace.LogReporter;
import storage.PreferenceStore;
import strings.StringDecoder;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;


import com.google.android.material.textfield.TextInputLayout;
import com.renvero.yapsdk.yap.model.TranOdr;


/**
 * kind chooses the action and target is cast to that action's type. Any kind other than 0 to 3
 * expects a SignInDialog.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final int kind; public final Object target;
    public ActionClickDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { LiveListFragment f = (LiveListFragment) target; int i = LiveListFragment.START_PAGE; f.onBackPressed(); break; }
            case 1: { WithdrawRecordFragment s = (WithdrawRecordFragment) target; int i = WithdrawRecordFragment.DEFAULT_VALUE; s.onBackPressed(); break; }
            // KYC submit: read the name and email, store them on the pending order, start payment,
            // then close the screen.
            case 2: {
                KycEmailActivity kyc = (KycEmailActivity) target;
                PayLibrary.Logger.LogTag tag = KycEmailActivity.logTag;
                StringBuilder builder = new StringBuilder().append(StringDecoder.decode("me is na"));
                TextInputLayout nameLayout = kyc.nameLayout;
                Editable nameText = null;
                EditText nameEdit;
                // A missing layout or EditText leaves the text null; String.valueOf later turns
                // that null into the string "null".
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
                // Whitespace is trimmed before the value is reported, stored or set on the order.
                String userName = StringsKt.trim((CharSequence) String.valueOf(nameValue)).toString();
                TextInputLayout emailInputLayout = kyc.emailLayout;
                Editable emailValue = null;
                if (emailInputLayout != null) {
                    EditText emailInput = emailInputLayout.getEditText();
                    if (emailInput != null) emailValue = emailInput.getText();
                }
                String email = StringsKt.trim((CharSequence) String.valueOf(emailValue)).toString();
                PayRequest request = PaySdk.INSTANCE.currentRequest;
                // With no pending request the data is dropped and the screen is only closed.
                if (request != null) {
                    AppLogger.log(TranManager.TAG, StringDecoder.decode("nish KYC inputfi"));
                    Activity host = (Activity) request.activityRef.get();
                    // The host activity is held by a reference that can be cleared; when it is
                    // cleared, payment cannot start.
                    if (host == null) {
                        String message = StringDecoder.decode("t is nullac");
                        TranManager.logError(message);
                    } else {
                        Context applicationContext = PayApp.context.getApplicationContext();
                        AppLogger.Tag dispatcherTag = PayDispatcher.TAG;
                        TranOdr odr = request.order;
                        // The report is sent only when both an order and an application context
                        // exist; an empty phone number is sent as "".
                        if (odr != null && applicationContext != null) {
                            String phoneNumber = odr.getPhoneNumber();
                            String phone = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
                            LogReporter.getInstance()
                                    .report(applicationContext, StringDecoder.decode("c_finishky"), odr.getUid(), PayKeys.MID_KEY,
                                    odr.getMid(), PayKeys.ORDER_ID_KEY, odr.getmOdrId(), StringDecoder.decode("dui"), odr.getUid(),
                                    StringDecoder.decode("ountam"), odr.getTranAmt(), StringDecoder.decode("itun"), odr.getUnit(),
                                    StringDecoder.decode("oneph"), phone, StringDecoder.decode("llback_urlca"), odr.getCallbackUrl(),
                                    StringDecoder.decode("y_channelpa"), request.payChannel, StringDecoder.decode("annel_idch"), odr.getChannelId(),
                                    PayKeys.ORDER_NAME_KEY, odr.getOdrName(), PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE, StringDecoder.decode("er_nameus"), userName,
                                    StringDecoder.decode("ailem"), email);
                        }
                        // Name and email are saved under keys built from the order.
                        PreferenceStore store = PreferenceStore.get(PayApp.context);
                        String nameKey = StringDecoder.decode("c_name_keyky");
                        store.putString(TranManager.buildKey(odr, nameKey), userName);
                        PreferenceStore.get(PayApp.context).putString(TranManager.buildKey(odr, StringDecoder.decode("c_email_keyky")), email);
                        odr.setUserName(userName);
                        odr.setEmail(email);
                        // Payment starts only after the order has been given the user's name and
                        // email.
                        TranManager.startPay(request.payHandler, host, odr, request.resultListener);
                    }
                }
                // Runs on every path, so the screen closes even when payment did not start.
                kyc.finish();
                break;
            }
            default: {
                SignInDialog s = (SignInDialog) target;
                int d = SignInDialog.DEFAULT_VALUE;
                // The click is reported before the dialog is dismissed.
                s.reportClick("cl".concat("ose"));
                s.dismiss();
                break;
            }
        }
    }
}
