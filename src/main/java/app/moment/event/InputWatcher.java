/*
 * Mirrors the comment sheet's edit text into its view model. After each change the full text is
 * trimmed and stored in momentState; the other two callbacks do nothing.
 */
package app.moment.event;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class InputWatcher implements TextWatcher {
    public final MomentCommentDialog commentSheet;

    public InputWatcher(MomentCommentDialog commentSheet) {
        this.commentSheet = commentSheet;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Text is read from binding.editText rather than the callback argument; for example, '  hi
        // ' is stored as 'hi'.
        this.commentSheet.viewModel.momentState.setValue(StringsKt.trim(this.commentSheet.binding.editText.getText().toString()).toString());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
