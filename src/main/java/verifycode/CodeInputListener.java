package verifycode;

import android.text.Editable;
import android.text.TextWatcher;

import app.login.phone.LoginPresenter;
import app.login.verify.VerifyCodeActivity;

/**
 * Watches the code boxes of the code-entry screen: once all four digits are in, the code is
 * checked at once, as the confirm button would.
 */
public final class CodeInputListener implements TextWatcher {
    public final VerifyCodeActivity activity;

    public CodeInputListener(VerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = activity.codeInput.getTextStr().trim();
        LoginPresenter presenter = activity.presenter;
        if (code.length() == 4 && presenter != null) {
            presenter.checkPhone(code);
        }
    }
}
