/*
 * Abstract base binding for a layout with a title TextView, a FrameLayout and two included
 * bindings. Views from inside the includes are exposed as direct fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerListBinding6 bodyBinding;
    public final FrameLayout container;
    public final TextView emptyText;
    public final MyBagBinding headerBinding;
    public final RecyclerView itemList;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 2 to ViewDataBinding as the count of observed local fields. emptyText, subtitleText
     * and itemList are read out of the included bindings, so headerBinding and bodyBinding must
     * not be null.
     */
    public ListFragmentBinding(final Object obj, final View root, final MyBagBinding headerBinding, final TextView titleText, final RecyclerListBinding6 bodyBinding, final FrameLayout container) {
        super(obj, root, 2);
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.bodyBinding = bodyBinding;
        this.container = container;
        this.emptyText = headerBinding.countView;
        this.subtitleText = headerBinding.labelView;
        this.itemList = bodyBinding.recyclerView;
    }
}
