/*
 * Listens for focus changes on the input field. On any change, gaining or losing focus, it clears
 * the hint and refreshes the send button state.
 */
package app.chat.inputpanel;

import android.view.View;
import android.widget.TextView;

public final class HintClearFocusListener implements View.OnFocusChangeListener {
    public final BaseInputPanel panel;

    public HintClearFocusListener(BaseInputPanel panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Checked for null because the panel's editText may be absent.
        TextView topCardContainer = this.panel.editText;
        if (topCardContainer != null) {
            topCardContainer.setHint("");
        }
        this.panel.updateSendButton();
    }
}
