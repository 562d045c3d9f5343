/*
 * Abstract binding whose view field holds the third argument, not the root; no local fields are
 * observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding
{
    public final View view;
    
    public ViewBaseBinding(final Object o, final View view, final View view2) {
        super(o, view, 0);
        this.view = view2;
    }
}
