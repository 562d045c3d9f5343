package app.ui.keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.jalsazo.ext.widget.VerifyCodeEt;

public final class ShowKeyboardRunnable implements Runnable {
    public final VerifyCodeEt editText;

    public ShowKeyboardRunnable(VerifyCodeEt editText) {
        this.editText = editText;
    }

    @Override
    public final void run() {
        VerifyCodeEt et = editText;
        // Does nothing once the field is detached, so focus is not taken either.
        if (et.detached) return;
        // The keyboard is shown only if the first box actually gained focus and a context exists.
        if (et.digitBox1.requestFocus() && et.getContext() != null) {
            Context context = et.getContext();
            // 2 % 12 is 2, so split is 10; the service name is the literal's last 2 chars followed
            // by its first 10.
            int split = 12 - 2 % 12;
            String head = "put_methodin".substring(0, split);
            InputMethodManager imm = (InputMethodManager) context.getSystemService("put_methodin".substring(split, 12).concat(head));
            imm.showSoftInput(et.digitBox1, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
