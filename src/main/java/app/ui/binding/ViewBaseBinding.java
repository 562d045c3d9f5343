package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * The inner view is stored separately from the root view. It passes 0 as the int argument to iN_2.
 */
public abstract class ViewBaseBinding extends iN_2
{
    public final View view;
    
    public ViewBaseBinding(final Object o, final View view, final View view2) {
        super(view, 0, o);
        this.view = view2;
    }
}
