package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base binding that passes the caller's local field count straight through.
 */
public abstract class ViewBaseBinding3 extends iN_2 {

public ViewBaseBinding3(final View _root, final int _localFieldCount, final Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
