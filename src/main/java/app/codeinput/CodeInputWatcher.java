/*
 * Reacts to every edit of the verify-code page's input. When the text is exactly four characters,
 * it switches the confirm button to its active look and sends the trimmed text to the page's
 * presenter through checkPhone. For one group of containsApi28 matches, the hint text also
 * changes. At any other length, the inactive look is restored. The look chosen depends on which
 * containsApi28 list matches first, checked in a fixed order. Both paths end by calling
 * showPhoneError with an empty string.
 */
package app.codeinput;

import android.text.Editable;

import app.login.phone.LoginPresenter;

import app.text.NoOpTextWatcher;

import app.variant.AppUtils;

import jalsazo.camvideo.live.R;

import app.login.verify.VerifyCodeActivity;

public final class CodeInputWatcher extends NoOpTextWatcher {
    public final VerifyCodeActivity owner;

    public CodeInputWatcher(VerifyCodeActivity page) {
        this.owner = page;
    }

    @Override // app.text.NoOpTextWatcher, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        VerifyCodeActivity page = this.owner;
        // Length is counted before trimming, so " 123" passes this check as four characters, while
        // checkPhone then receives "123".
        if (page.codeInput.getTextStr().length() == 4) {
            if (AppUtils.containsApi28(17, 16, 4, 31, 40, 54, 43)) {
                page.confirmButton.setTextColor(page.getResources().getColor(R.color.c1w, null));
                page.confirmButton.setBackgroundResource(R.drawable.gvt);
            } else if (AppUtils.containsApi28(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56) || AppUtils.containsApi28(20, 58, 57)) {
                page.hintText.setAlpha(1.0F);
                page.confirmButton.setAlpha(1.0F);
            } else {
                page.confirmButton.setBackgroundResource(R.drawable.gyo);
            }
            LoginPresenter loginPresenter = page.presenter;
            // With no presenter, the button styling still changes but no check is made.
            if (loginPresenter != null) {
                loginPresenter.checkPhone(page.codeInput.getTextStr().trim());
            }
        } else {
            if (AppUtils.containsApi28(17, 16, 4, 31, 40, 54, 43)) {
                page.confirmButton.setBackgroundResource(R.drawable.gvq);
                page.confirmButton.setTextColor(page.getResources().getColor(R.color.cmt, null));
            } else if (AppUtils.containsApi28(5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56) || AppUtils.containsApi28(20, 58, 57)) {
                page.hintText.setAlpha(0.5F);
                page.confirmButton.setAlpha(0.2F);
            } else {
                page.confirmButton.setBackgroundResource(R.drawable.gq8);
                page.confirmButton.setTextColor(page.getResources().getColor(R.color.fpn));
            }
        }
        // Called on both branches, after any presenter call, so each edit passes an empty message.
        page.showPhoneError("");
    }
}
