/*
 * Limits the chat input length and expands emoticons as the user types. onTextChanged records
 * where the last change started and how many characters it added. afterTextChanged then refreshes
 * the send button, replaces emoticon text in that range, and deletes characters before the cursor
 * until the count is within the NIM input limit.
 */
package app.chat.inputpanel;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.netease.nim.base.common.util.StringUtil;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public final class MaxLengthTextWatcher implements TextWatcher {
    /**
     * Number of characters inserted by the last change, as reported to onTextChanged.
     */
    public int afterCount;
    public int changeStart;
    public final BaseInputPanel panel;

    public MaxLengthTextWatcher(BaseInputPanel panel) {
        this.panel = panel;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        BaseInputPanel baseInputPanel = this.panel;
        baseInputPanel.updateSendButton();
        MoonUtil.replaceEmoticons(baseInputPanel.container.activity, editable, this.changeStart, this.afterCount);

        TextView topCardContainer = baseInputPanel.editText;
        // editText is used here without a null check.
        int selectionEnd = topCardContainer.getSelectionEnd();
        // The watcher removes itself so its own deletions do not re-enter afterTextChanged; it is
        // added back after the cursor is restored.
        topCardContainer.removeTextChangedListener(this);
        // Each pass deletes the character just before the cursor and moves the cursor back by one.
        // The loop stops at position 0 even if the text is still over the limit. Example: with the
        // cursor at 10 and the count one over the limit, index 9 is deleted and the cursor moves
        // to 9, provided that deletion brings the count down.
        while (StringUtil.counterChars(editable.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && selectionEnd > 0) {
            int i = selectionEnd - 1;
            editable.delete(i, selectionEnd);
            selectionEnd = i;
        }
        baseInputPanel.editText.setSelection(selectionEnd);
        baseInputPanel.editText.addTextChangedListener(this);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.changeStart = i;
        this.afterCount = i3;
    }
}
