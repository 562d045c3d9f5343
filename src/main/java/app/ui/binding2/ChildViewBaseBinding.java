package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base binding holding one plain child view, with no observable fields.
 */
public abstract class ChildViewBaseBinding extends iN_2 {
public final View childView;

public ChildViewBaseBinding(final Object _bindingComponent, final View _root, final View childView) {
        super(_root, 0, _bindingComponent);
        this.childView = childView;
    }
}
