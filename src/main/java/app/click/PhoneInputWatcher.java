/*
 * Re-evaluates the phone login screen on every edit of its phone field. The presenter checks the
 * trimmed text, and the result brightens or dims the next button and protocol text. The clear
 * button follows whether any text remains, and the error line is reset. All state read and written
 * belongs to the held PhoneLoginActivity.
 */
package app.click;

import account.login.ui.PhoneLoginActivity;

import app.text.NoOpTextWatcher;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import jalsazo.camvideo.live.R;

/**
 * 手机号输入框文本变化监听：根据输入是否有效切换下一步按钮样式，并显示或隐藏清除按钮
 */
public final class PhoneInputWatcher extends NoOpTextWatcher {
    public final PhoneLoginActivity holder;

    public PhoneInputWatcher(PhoneLoginActivity holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        PhoneLoginActivity activity = holder;
        // Trimmed, so input of only spaces counts as empty both for validation and for the clear
        // button.
        String input = activity.phoneInput.getText().toString().trim();

        boolean validInput = activity.phonePresenter.isValidPhone(input);

        if (validInput) {
            // 28 is not in this list, so isFirst stays false and the text-color branch is skipped.
            int[] codes = {17, 16, 4, 31, 40, 54, 43};
            boolean isFirst = false;
            for (int code : codes) {
                if (28 == code) {
                    isFirst = true;
                    break;
                }
            }
            if (isFirst) {
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.c1w, null));
                activity.nextButton.setBackgroundResource(R.drawable.gvt);
            } else {
                // 28 is in this list, so isSecond is true and both views go to full opacity.
                int[] codes2 = {5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56};
                boolean isSecond = false;
                for (int code : codes2) {
                    if (28 == code) {
                        isSecond = true;
                        break;
                    }
                }
                if (isSecond) {
                    activity.protocolText.setAlpha(1.0f);
                    activity.nextButton.setAlpha(1.0f);
                } else {
                    activity.nextButton.setAlpha(1.0f);
                }
            }
        } else {
            int[] codes = {17, 16, 4, 31, 40, 54, 43};
            boolean isFirst = false;
            for (int code : codes) {
                if (28 == code) {
                    isFirst = true;
                    break;
                }
            }
            if (isFirst) {
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.cmt, null));
                activity.nextButton.setBackgroundResource(R.drawable.gvq);
            } else {
                int[] codes2 = {5, 6, 18, 22, 15, 28, 32, 33, 35, 37, 38, 41, 47, 50, 51, 56};
                boolean isSecond = false;
                for (int code : codes2) {
                    if (28 == code) {
                        isSecond = true;
                        break;
                    }
                }
                // Invalid input dims the views: protocol text to half opacity, next button to 0.2.
                if (isSecond) {
                    activity.protocolText.setAlpha(0.5f);
                    activity.nextButton.setAlpha(0.2f);
                } else {
                    activity.nextButton.setAlpha(0.3f);
                }
            }
        }

        if (!TextUtils.isEmpty(input)) {
            activity.clearButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row does not shift as
            // text is cleared.
            activity.clearButton.setVisibility(View.INVISIBLE);
        }
        // Clears any shown error on each edit, valid or not.
        activity.showError("");
    }
}
