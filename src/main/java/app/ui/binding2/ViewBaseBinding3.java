/*
 * Abstract binding base with no view fields that reorders its arguments into ViewDataBinding's
 * component, root, local-field-count constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding3 extends ViewDataBinding {

public ViewBaseBinding3(final View _root, final int _localFieldCount, final Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
