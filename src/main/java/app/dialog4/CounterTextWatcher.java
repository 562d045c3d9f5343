/*
 * Text watcher for an input panel that shows a live length counter and enables the title view once
 * the input reaches a minimum length.
 */
package app.dialog4;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.InputPanelBinding;

public final class CounterTextWatcher implements TextWatcher {
    public final InputPanelBinding holder;

    public CounterTextWatcher(InputPanelBinding inputPanelDialog) {
        this.holder = inputPanelDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable is treated as empty text, so the counter reads zero instead of failing.
        String text = editable != null ? editable.toString() : null;
        if (text == null) {
            text = "";
        }
        // The counter is the current length followed by a fixed suffix built from a constant
        // string.
        holder.confirmText.setText(text.length() + "00/2".substring(4 - 2 % 4, 4).concat("00/2".substring(0, 4 - 2 % 4)));
        // The threshold is 20 characters: a length of 19 disables the view and 20 enables it.
        holder.titleText.setEnabled(text.length() >= 20);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
