/*
 * Text watcher whose work happens in afterTextChanged; the other two callbacks are empty.
 */
package app.dialog2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Enables the view only while the text is not empty.
 */
public final class EnabledTextWatcher implements TextWatcher {
    public final View view;

    public EnabledTextWatcher(View view) {
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable counts as length 0, so the view is disabled; any single character
        // enables it.
        boolean hasText = (editable != null ? editable.length() : 0) > 0;
        view.setEnabled(hasText);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
