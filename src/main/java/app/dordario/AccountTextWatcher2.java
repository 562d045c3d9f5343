/*
 * Watches an account text field and rebuilds its text when the prefix check on it fails. The
 * rebuilt text is the "03" prefix followed by at most nine digits taken from the input, and it is
 * written into holder's amountInput. The watcher then copies that field's final text into the
 * preset account model of the pay method currently selected in PayMethodAdapter2. The pay method
 * list and selected index are shared state that ClickDebounceListener also updates. Only
 * afterTextChanged does work.
 */
package app.dordario;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.callbacks.ImageDiscardingListener;
import app.flags.StringAppender;
import kotlin.text.StringsKt;
import app.ui.binding.PaymentListBindingBase;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod;
import jalsazo.camvideo.live.lib_commons.model.pay.PresetAccountModel;
import message.ListJoiner;

/** Binds text changes from account input to presetAccountModel */
public final class AccountTextWatcher2 implements TextWatcher {
    public final PaymentListBindingBase holder;
    public final PayMethodAdapter2 payState;

    public AccountTextWatcher2(PaymentListBindingBase holder, PayMethodAdapter2 payState) {
        this.holder = holder;
        this.payState = payState;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Null or empty text skips both the rebuild and the model update, so clearing the field
        // leaves the model's previous account in place.
        if (editable == null) return;
        if (editable.length() == 0) return;

        String current = editable.toString();
        String expectedPrefix = "03";
        // Taking the first two characters of the two-character prefix yields the whole prefix.
        String actualPrefix = expectedPrefix.substring(0, 2);

        boolean hasCorrectPrefix = ImageDiscardingListener.startsWithSubstring(
                expectedPrefix, 2, 2, actualPrefix, current
        );

        if (!hasCorrectPrefix) {
            // Extract digits from edit text
            StringBuilder digits = new StringBuilder();
            String raw = editable.toString();
            // Keeps only digit characters, in order; for example "ab1-2c3" gives "123".
            for (int i = 0; i < raw.length(); i++) {
                char c = raw.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }

            // Build new text: expected prefix + digits
            StringBuilder result = new StringBuilder();
            StringAppender.appendSubstring(expectedPrefix, 2, 2, actualPrefix, result);

            // StringsKt.take keeps at most the first nine digits; for example "12345678901"
            // becomes "123456789".
            String truncated = StringsKt.take(digits.toString(), 9);
            result.append(truncated);

            // setText on a field with this watcher attached calls afterTextChanged again with the
            // rebuilt text.
            holder.amountInput.setText(result.toString());

            // Move cursor to end
            EditText editText = holder.amountInput;
            // Puts the cursor after the last character so further typing continues at the end.
            editText.setSelection(editText.getText().length());
        }

        // Update presetAccountModel
        List<PayMethod> methods = payState.payMethods;
        // selectedIndex is written by ClickDebounceListener when a pay method row is clicked.
        int index = payState.selectedIndex;
        PayMethod selectedMethod = ListJoiner.getOrNull(index, methods);

        PresetAccountModel model = null;
        if (selectedMethod != null) {
            model = selectedMethod.getPresetAccountModel();
        }
        // Nothing is stored when no method is found at the index or it has no preset account
        // model.
        if (model != null) {
            // Reads the field again rather than reusing current, so the rebuilt text is what gets
            // stored.
            model.setAccount(holder.amountInput.getText().toString());
        }
    }

    @Override
    public void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {
        // intentionally empty
    }

    @Override
    public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
        // intentionally empty
    }
}
