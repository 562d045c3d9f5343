package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Base binding exposing one child view as a field.
 */
public abstract class ViewSlotBinding extends iN_2 {
    public final View view;

    public ViewSlotBinding(Object obj, View view, View view2) {
        super(view, 0, obj);
        this.view = view2;
    }
}
