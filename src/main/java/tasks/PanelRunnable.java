package tasks;

import app.chat.inputpanel.ChatInputPanel;
import app.chat.inputpanel.DialogChatInputPanel;

/**
 * The chat input panels' hide task, chosen by kind: it closes what covers the message list. Kind 5
 * (ChatInputPanel) hides the soft keyboard, the emoji picker and the gift panel; kind 9
 * (DialogChatInputPanel) hides the soft keyboard and the emoji picker.
 */
public final class PanelRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PanelRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                ChatInputPanel panel = (ChatInputPanel) target;
                panel.hideKeyboard();
                panel.hideEmojiPicker();
                panel.hideGiftPanel();
                return;
            }
            default: {
                DialogChatInputPanel panel = (DialogChatInputPanel) target;
                panel.hideKeyboard();
                panel.hideEmojiPicker();
            }
        }
    }
}
