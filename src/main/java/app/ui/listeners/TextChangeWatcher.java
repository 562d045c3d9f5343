/*
 * Calls the owning TextInputActivity's updateCount after each text change. The before and during
 * callbacks do nothing, so the owner is called once per edit, after the Editable is updated.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Notifies the owner after the watched text has changed.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final TextInputActivity owner;

    public TextChangeWatcher(TextInputActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.updateCount();
    }
}
