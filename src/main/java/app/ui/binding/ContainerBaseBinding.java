/*
 * Abstract viewless binding that hands its arguments to ViewDataBinding as component, root and
 * local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding
{
    public ContainerBaseBinding(final View view, final int n, final Object o) {
        super(o, view, n);
    }
}
