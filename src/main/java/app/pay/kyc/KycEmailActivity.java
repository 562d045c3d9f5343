/*
 * Collects a name and an email for a KYC step and enables submit only while both are non-empty
 * after trimming and the email matches Patterns.EMAIL_ADDRESS. One TextWatcher listens to both
 * fields, and it also clears the email error while the email field has focus. EmailFocusListener
 * and ClickDispatcher are given the activity for focus and submit handling. On back, if
 * KycLauncherHolder holds a pending attempt, a cancel event with the order's fields is reported
 * and an error is shown through the attempt's manager. onDestroy clears that holder.
 */
package app.pay.kyc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import app.support.KycLauncherHolder;
import PayLibrary.Logger;
import StringDecoder.StringDecoder;

import app.payment.PayAttempt;
import app.payment.PayMarker;
import app.payment.PaymentManager;
import app.payment.SdkManager;
import app.ui.listener.ButtonClickDispatcher;
import app.ui.listener.ClickDispatcher;
import app.ui.listener.EmailFocusListener;
import app.util3.EventReporter;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayHelper;
import com.google.android.material.textfield.TextInputLayout;

import jalsazo.camvideo.live.R;

import text.StringUtils;

public final class KycEmailActivity extends AppCompatActivity {

    public static final Logger.LogTag logTag;

    public TextInputLayout nameLayout;
    public TextInputLayout emailLayout;
    public Button submitButton;

    public final EmailFocusListener focusListener;
    public final ClickDispatcher submitListener;
    public final TextWatcher textWatcher;

    static {
        // Puts the 2-character tail of the literal in front of its 9-character head to form the
        // tag.
        String a = "CActivityKY".substring(0, 9);
        String b = "CActivityKY".substring(9, 11);
        logTag = new Logger.LogTag(b + a);
    }

    public KycEmailActivity() {
        super();
        // A single watcher serves both fields, so a change in either one re-checks the whole form.
        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // A missing field yields the text "null", as String.valueOf does for null
                Editable nameText = null;
                EditText nameEdit;
                if (nameLayout != null && (nameEdit = nameLayout.getEditText()) != null) {
                    nameText = nameEdit.getText();
                }
                String name = StringUtils.trim(String.valueOf(nameText)).toString();
                Editable emailText = null;
                if (emailLayout != null) {
                    EditText emailEdit = emailLayout.getEditText();
                    if (emailEdit != null) {
                        emailText = emailEdit.getText();
                    }
                }
                String email = StringUtils.trim(String.valueOf(emailText)).toString();
                if (submitButton != null) {
                    // An email with no dot after the @ fails the pattern check, so the button
                    // stays disabled even when both fields have text.
                    boolean ok = name.length() > 0 && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
                    submitButton.setEnabled(ok);
                }
                // Typing in the email field hides its error; typing in the name field leaves any
                // email error as it is.
                View focus = getCurrentFocus();
                if (focus != null && emailLayout != null) {
                    EditText emailEdit = emailLayout.getEditText();
                    if (emailEdit != null && focus.getId() == emailEdit.getId()) {
                        showEmailError(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        this.focusListener = new EmailFocusListener(this);
        this.submitListener = new ClickDispatcher(this, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.n5x);

        TextView titleView = findViewById(R.id.i6d);
        AppCompatImageButton closeButton = findViewById(R.id.jy1);

        titleView.setText(R.string.mwi);
        // The title view and close button are used directly, while each input layout and the
        // submit button are checked for null before they are wired up.
        closeButton.setOnClickListener(new ButtonClickDispatcher(this, 0));

        nameLayout = findViewById(R.id.hk8);
        emailLayout = findViewById(R.id.khi);
        submitButton = findViewById(R.id.h0w);

        // Both fields share textWatcher; only the email field gets focusListener.
        if (nameLayout != null && nameLayout.getEditText() != null) {
            nameLayout.getEditText().addTextChangedListener(textWatcher);
        }
        if (emailLayout != null && emailLayout.getEditText() != null) {
            emailLayout.getEditText().addTextChangedListener(textWatcher);
        }
        if (emailLayout != null && emailLayout.getEditText() != null) {
            emailLayout.getEditText().setOnFocusChangeListener(focusListener);
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(submitListener);
        }
    }

    @Override
    public void onBackPressed() {
        // The marker is cast to PayAttempt without a check, so anything stored in KycLauncherHolder.INSTANCE.fetcher
        // must be a PayAttempt.
        PayMarker marker = KycLauncherHolder.INSTANCE.fetcher;
        if (marker != null) {
            PayAttempt attempt = (PayAttempt) marker;

            Context ctx = SdkManager.getApplication().getApplicationContext();

            Logger.LogTag helperTag = PayHelper.logger;

            PayOrder order = attempt.order;

            // The cancel event is sent only when there is both an order and a context; the log
            // line and error message below run for any pending attempt.
            if (order != null && ctx != null) {
                String userInput = order.getPhoneNumber();
                String emptyIfNull = "";
                // A null or empty phone number is reported as an empty string.
                if (!TextUtils.isEmpty(userInput)) {
                    emptyIfNull = userInput;
                }
                EventReporter reporter = EventReporter.getInstance();
                String userPaUrl = StringDecoder.decode("c_cancelky");
                String hash = order.getUid();
                String orderStatus = StringDecoder.decode("me_pay_midga");
                String userPaUrl1 = order.getMid();
                String orderStatusCode = StringDecoder.decode("order_idm_");
                String orderStatusCode1 = order.getOrderId();
                String localCurrencySymbol = StringDecoder.decode("dui");
                String localCurrencySymbol1 = order.getUid();
                String api = StringDecoder.decode("ountam");
                String api1 = order.getPayAmount();
                String okHttpProxy = StringDecoder.decode("itun");
                String okHttpProxy1 = order.getUnit();
                String io = StringDecoder.decode("oneph");
                String userPaUrl2 = emptyIfNull;
                String hash1 = StringDecoder.decode("llback_urlca");
                String okHttpProxy2 = order.getCallbackUrl();
                String url = StringDecoder.decode("y_channelpa");
                String token = attempt.sessionId;
                String configuration = StringDecoder.decode("annel_idch");
                String localCurrencySymbol2 = order.getChannelId();
                String buildDate = StringDecoder.decode("der_nameor");
                String hash2 = order.getOrderName();
                String localCurrencySymbol3 = StringDecoder.decode("y_sdk_anmpa");
                String okHttpProxy3 = StringDecoder.decode("y_sdkpa");
                // The arguments are positional. After the context comes a decoded literal and then
                // the uid; after that, decoded literals and values from the order or the attempt's
                // sessionId alternate, and the list ends with two decoded literals.
                reporter.report(ctx, userPaUrl, hash, orderStatus, userPaUrl1, orderStatusCode, orderStatusCode1, localCurrencySymbol, localCurrencySymbol1, api, api1, okHttpProxy, okHttpProxy1, io, userPaUrl2, hash1, okHttpProxy2, url, token, configuration, localCurrencySymbol2, buildDate, hash2, localCurrencySymbol3, okHttpProxy3);
            }
            Logger.logInfo(PaymentManager.logKey, "ca".concat("ncel KYC input"));
            String message = "do".concat(" not finish KYC!");
            // The error is shown through the attempt's manager before super.onBackPressed closes
            // the page.
            attempt.manager.showError(message);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Clears the shared holder before teardown, so a later onBackPressed finds no attempt
        // unless one is stored again.
        KycLauncherHolder.INSTANCE.fetcher = null;
        super.onDestroy();
    }

    /**
     * true turns on the layout's error state with the R.string.rhf text; false turns error display
     * off. Both do nothing when the email layout was not found.
     */
    public void showEmailError(boolean show) {
        if (show) {
            if (emailLayout != null) {
                emailLayout.setErrorEnabled(true);
                String label = emailLayout.getResources().getString(R.string.rhf);
                emailLayout.setError(label);
            }
        } else {
            if (emailLayout != null) {
                emailLayout.setErrorEnabled(false);
            }
        }
    }
}
