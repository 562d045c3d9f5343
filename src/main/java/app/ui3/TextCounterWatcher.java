/*
 * Rewrites a counter label in the form's title view on every text change; the before and after
 * callbacks do nothing.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ui.binding.FormBindingBase;

// Class: TextCounterWatcher

public final class TextCounterWatcher implements TextWatcher {

    public final FormBindingBase holder;

    public TextCounterWatcher(FormBindingBase formBindingBase) {
        this.holder = formBindingBase;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int itemCount) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        TextView textView = this.holder.titleView;
        // 2 % 5 is 2, so len is 3. str is then "00)", and the tail taken below is "/1".
        int len = 5 - 2 % 5;
        String str = "00)/1".substring(0, len);
        // The label becomes "(" + (start + count) + "/100)", the offset just past the inserted
        // text. Typing a fourth character at start 3 with count 1 gives "(4/100)".
        textView.setText("(" + (i + i3) + "00)/1".substring(len, 5).concat(str));
    }
}
