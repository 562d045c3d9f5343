/*
 * Abstract binding base storing one child view, the view2 argument, apart from the root passed to
 * super.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewSlotBinding extends ViewDataBinding {
    public final View view;

    public ViewSlotBinding(Object obj, View view, View view2) {
        super(obj, view, 0);
        this.view = view2;
    }
}
