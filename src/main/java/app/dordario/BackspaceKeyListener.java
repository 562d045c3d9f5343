/*
 * Consumes the backspace key in the payment amount field while the cursor is within its first two
 * characters, so those characters cannot be deleted from the keyboard.
 */
package app.dordario;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.PaymentListBindingBase;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final PaymentListBindingBase holder;

    public BackspaceKeyListener(PaymentListBindingBase holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onKey(View view, int keyCode, final KeyEvent event) {
        // Swallow backspace while the cursor is within the first two characters
        boolean shouldConsume = false;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // The key action is not checked, so both key-down and key-up are consumed. A selection
            // start of 2 is consumed, while 3 is let through. Other keys always return false.
            shouldConsume = this.holder.amountInput.getSelectionStart() <= 2;
        }
        return shouldConsume;
    }
}
