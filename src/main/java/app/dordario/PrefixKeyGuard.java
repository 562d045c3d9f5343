package app.dordario;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.SearchBarBindingBase;

/**
 * Guards the fixed two-character prefix of the account input.
 */
public final class PrefixKeyGuard implements View.OnKeyListener {
    public final SearchBarBindingBase binding;

    public PrefixKeyGuard(SearchBarBindingBase binding) {
        this.binding = binding;
    }

    // Consumes delete presses while the cursor is inside the first two characters.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_DEL && this.binding.searchInput.getSelectionStart() <= 2;
    }
}
