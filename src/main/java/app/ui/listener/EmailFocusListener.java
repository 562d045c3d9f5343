/*
 * Validates the KYC email field when it loses focus: it reads the layout's text, passes it through
 * StringUtils.trim and tells the activity whether to show the email error.
 */
package app.ui.listener;

import app.pay.kyc.KycEmailActivity;
import app.text.StringUtils;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Validates the email field when it loses focus.
 */
public final class EmailFocusListener implements View.OnFocusChangeListener {

    public final KycEmailActivity form;

    public EmailFocusListener(KycEmailActivity kycForm) {
        this.form = kycForm;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing; the check runs only when focus leaves.
        if (!hasFocus) {
            KycEmailActivity emailActivity = this.form;
            TextInputLayout emailLayout = emailActivity.emailLayout;
            EditText emailEdit;
            Editable emailText3 = emailLayout != null && (emailEdit = emailLayout.getEditText()) != null
                    ? emailEdit.getText()
                    : null;
            String userEmail = StringUtils.trim(String.valueOf(emailText3)).toString();
            // Blank input clears the error rather than flagging it; only nonempty text that fails
            // Patterns.EMAIL_ADDRESS, such as "user" with no @ or domain, sets it.
            if (userEmail.length() == 0) {
                emailActivity.showEmailError(false);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(userEmail).matches()) {
                emailActivity.showEmailError(true);
            } else {
                emailActivity.showEmailError(false);
            }
        }
    }
}
