/*
 * Abstract viewless binding; reorders view, count and component into ViewDataBinding's component,
 * root, count order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends ViewDataBinding
{
    public CardBaseBinding2(final View view, final int n, final Object o) {
        super(o, view, n);
    }
}
