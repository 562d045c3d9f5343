/*
 * Text watcher for InputDialogs; afterTextChanged installs the MessageType's filters on the field,
 * so they take effect only from the edit after the first one.
 */
package app.dialog2;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import jalsazo.camvideo.live.R;
import kotlin.Lazy;

/**
 * Applies the input filters and cuts the text back to the maximum length.
 */
public final class InputLengthWatcher implements TextWatcher {
    public final EditText editText;

    public final MessageType config;

    public InputLengthWatcher(EditText editText, MessageType config) {
        this.editText = editText;
        this.config = config;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        MessageType config = this.config;
        InputFilter[] filters = config.getFilters();
        EditText editText = this.editText;
        editText.setFilters(filters);

        // A null editable counts as length 0 and is never too long.
        boolean tooLong = (editable != null ? editable.length() : 0) > config.getMaxLength();
        if (tooLong) {
            Lazy toastLazy = ToastUtil.INSTANCE.getMainLooper();
            String stringToShow = ResourceUtils.getString3(R.string.ske);
            ToastUtil.showShort(stringToShow);
            // setText fires this watcher again; that pass sees exactly maxLength characters and
            // does not trim. E.g. maxLength 20 and 23 typed characters keeps the first 20 and puts
            // the cursor at index 20.
            editText.setText(String.valueOf(editable).substring(0, config.getMaxLength()));
            Selection.setSelection(editText.getText(), editText.getText().length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
