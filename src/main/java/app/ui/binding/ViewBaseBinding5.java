/*
 * Abstract binding base with zero observed fields that keeps one plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding5 extends ViewDataBinding {

    public final View view;

    public ViewBaseBinding5(Object obj, View root, View view) {
        super(obj, root, 0);
        this.view = view;
    }
}
