/*
 * Shows the search screen's left toolbar image only while the input holds non-blank text, checked
 * after each edit; the before-change and on-change hooks do nothing.
 */
package app.callbacks5;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ClearButtonTextWatcher implements TextWatcher {
    public final app.live.user.UserSearchActivity host;

    public ClearButtonTextWatcher(app.live.user.UserSearchActivity host) {
        super();
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            // Trimming first means input of only spaces, such as three blanks, counts as empty and
            // hides the image.
            CharSequence normalized = kotlin.text.StringsKt.trim(s);
            if (normalized.toString().length() == 0) {
                this.host.getBinding().imgToolbarLeft.setVisibility(View.INVISIBLE);
            } else {
                this.host.getBinding().imgToolbarLeft.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void beforeTextChanged(java.lang.CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
    }
}
