/*
 * Final collector for the lock flags. For each flag it logs the value, sets the panel's emojiPanel
 * visible on true or gone on false, and hides the keyboard on true.
 */
package app.chat.inputpanel;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.config13.Logger2;

import kotlinx.coroutines.flow.FlowCollector;

public final class VisibilityCollector<T> implements FlowCollector {
    public final BaseInputPanel panel;

    public VisibilityCollector(BaseInputPanel panel) {
        this.panel = panel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation completion) {
        // A non-Boolean value throws ClassCastException, and a null value throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = Logger2.logTag;

        Logger2.logDebug("Ba".concat("seChatInputPanelViewController"), "lo".concat("ckMarkVisible ") + booleanValue);

        BaseInputPanel baseInputPanel = this.panel;
        View topCardRoot = baseInputPanel.emojiPanel;
        if (topCardRoot != null) {
            // 0 is View.VISIBLE and 8 is View.GONE; a null emojiPanel is skipped.
            topCardRoot.setVisibility(booleanValue ? 0 : 8);
        }
        if (booleanValue) {
            // The keyboard is hidden only for true, and false leaves it as it is.
            baseInputPanel.hideKeyboard();
        }
        // Never suspends, so upstream emitters always continue immediately.
        return Unit.INSTANCE;
    }
}
