package app.validation;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Inline errors of the card form's fields: each field has an error TextView under it that shows
 * one message or is hidden.
 */
public final class Analytics {
    private Analytics() {
    }

    /**
     * While the focused field is edited: an emptied field shows the required-field message, any
     * input hides the error again.
     */
    public static void amountController(TextView field, TextView errorView, int emptyResId) {
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            showError(errorView, emptyResId);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * When a field loses focus: empty text shows the empty message, text that did not pass the
     * caller's check shows the invalid message, valid text hides the error.
     */
    public static void validateField(TextView field, String text, TextView errorView, int emptyResId,
            int invalidResId, boolean valid) {
        if (TextUtils.isEmpty(text)) {
            showError(errorView, emptyResId);
        } else if (!valid) {
            showError(errorView, invalidResId);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    private static void showError(TextView errorView, int resId) {
        errorView.setText(resId);
        errorView.setVisibility(View.VISIBLE);
    }
}
