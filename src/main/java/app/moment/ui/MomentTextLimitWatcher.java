/*
 * Limits the publish text to 600 characters and refreshes the publish button after every edit.
 * Only afterTextChanged does any work.
 */
package app.moment.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import jalsazo.camvideo.live.square.activity.MomentPublishActivity;

public final class MomentTextLimitWatcher implements TextWatcher {
    public final MomentPublishActivity activity;

    public MomentTextLimitWatcher(MomentPublishActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        MomentPublishActivity momentPublishActivity = activity;
        // Caps the content at 600 characters and keeps the cursor at the end.
        if (editable != null && editable.length() > 600) {
            // Example: a paste that brings the text to 650 characters keeps characters 0–599 and
            // drops the last 50.
            momentPublishActivity.getBinding().searchInput.setText(String.valueOf(editable).substring(0, 600));
            // Replacing the text resets the selection, so it is set again to the new length, which
            // puts the cursor after the last kept character.
            Selection.setSelection(momentPublishActivity.getBinding().searchInput.getText(), momentPublishActivity.getBinding().searchInput.getText().length());
        }
        // Runs on every change, including a null editable and text at or under the limit.
        momentPublishActivity.updatePublishButton();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) { }
}
