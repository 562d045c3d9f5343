/*
 * Abstract base for a layout that embeds one included RootBinding next to a RecyclerView, a
 * divider view and a title TextView; subclasses supply the views, and the constructor also lifts
 * three views out of the included binding so callers can reach them without going through inCat.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID;
    public final RootBinding inCat;
    public final RecyclerView recyclerView;
    public final View dividerView;
    public final TextView titleText;
    public final ConstraintLayout inCatRootLayout;
    public final View inCatStartView;
    public final View inCatEndView;

    static {
        NO_ID = 0;
    }

    /**
     * inCat must be non-null because its root layout and two views are read here; the third
     * superclass argument reserves one observed local field, which ContentListBinding treats as id
     * 0 for inCat.
     */
    public BaseLayoutBinding(Object bindingComponent, View root, RootBinding inCat, RecyclerView recyclerView,
            View dividerView, TextView titleText) {
        super(bindingComponent, root, 1);
        this.inCat = inCat;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        inCatRootLayout = inCat.rootLayout;
        inCatStartView = inCat.firstView;
        inCatEndView = inCat.secondView;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component, so the
     * caller adds the returned root view to a hierarchy itself.
     */
    public static BaseLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n5q, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
