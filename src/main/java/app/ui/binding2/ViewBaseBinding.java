/*
 * Abstract binding holding one plain View in the field view, and reserving no observable local
 * slots.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final View view;

    public ViewBaseBinding(Object _bindingComponent, View _root, View view) {
        super(_bindingComponent, _root, 0);
        this.view = view;
    }
}
