/*
 * TextWatcher base whose beforeTextChanged and onTextChanged are final no-ops, so subclasses
 * implement only afterTextChanged.
 */
package app.text;

import android.text.TextWatcher;

public abstract class NoOpTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i11, int i12, int i13) {
    }
}
