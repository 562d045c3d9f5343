/*
 * Updates the nickname screen's confirm button after each edit to the text. Only afterTextChanged
 * acts, so the button follows the final text of every change; the other two callbacks do nothing.
 */
package app.ui3;

import app.anchor.income.NicknameActivity;

public final class InputTextWatcher implements android.text.TextWatcher {
    public final NicknameActivity owner;

    public InputTextWatcher(NicknameActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void afterTextChanged(android.text.Editable editable) {
        int flags = NicknameActivity.NONE;
        this.owner.updateConfirmButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
