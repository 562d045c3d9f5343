package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base binding with no views of its own; subclasses choose the local field count.
 */
public abstract class ItemHeaderBinding extends iN_2 {

    public ItemHeaderBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
