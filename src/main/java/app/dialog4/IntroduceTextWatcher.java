package app.dialog4;

import android.text.Editable;
import android.text.TextWatcher;

import bindings.IntroduceDialogBinding;

/**
 * Keeps the introduction dialog's counter ("n/200") in step with the input, and enables submit
 * only while the input holds more than blanks.
 */
public final class IntroduceTextWatcher implements TextWatcher {
    public static final int MAX_LENGTH = 200;

    public final IntroduceDialogBinding binding;

    public IntroduceTextWatcher(IntroduceDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable != null ? editable.toString() : "";
        binding.tvCount.setText(text.length() + "/" + MAX_LENGTH);
        binding.tvSubmit.setEnabled(text.trim().length() > 0);
    }
}
