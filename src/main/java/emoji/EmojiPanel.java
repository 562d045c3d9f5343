package emoji;

import app.roomui.UiActionRunner;
import app.ui.binding.TextRecyclerBinding;
import utils.ViewAttacher;

/**
 * An emoji panel over a titled list binding. Its attacher is handed the panel's list once the
 * panel has been laid out (UiActionRunner kind 3).
 */
public final class EmojiPanel {
    public ViewAttacher attacher;
    public TextRecyclerBinding panelBinding;

    public EmojiPanel(TextRecyclerBinding panelBinding, ViewAttacher attacher) {
        this.panelBinding = panelBinding;
        this.attacher = attacher;
    }

    /** Posts the attach on the panel's root, so it runs after the next layout pass. */
    public final void attachAfterLayout() {
        TextRecyclerBinding binding = this.panelBinding;
        if (binding != null) {
            binding.getRoot().post(new UiActionRunner(this, 3));
        }
    }
}
