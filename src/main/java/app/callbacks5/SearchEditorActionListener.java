/*
 * Runs the search screen's search when the keyboard's search action is pressed; other editor
 * actions are ignored.
 */
package app.callbacks5;

import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final app.live.user.UserSearchActivity host;

    public SearchEditorActionListener(app.live.user.UserSearchActivity host) {
        super();
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(android.widget.TextView v, int actionId, android.view.KeyEvent event) {
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            this.host.performSearch();
        }
        // Returning false leaves the event unconsumed, so the editor still applies its default
        // handling.
        return false;
    }
}
