/*
 * Abstract data-binding base for a vertical root layout that holds three included bindings. The
 * constructor stores the views and bindings it is given, then copies the RecyclerViews of the
 * header and content bindings into direct fields. Subclasses and callers can then reach those
 * lists without going through the nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {

    public static final int ZERO;

    public final LinearRecyclerBindingBase contentBinding;
    public final EmptyBindingBase2 footerBinding;
    public final RecyclerView bottomList;
    public final RecyclerBindingBase5 headerBinding;
    public final LinearLayout rootLayout;
    public final RecyclerView topList;

    static {
        ZERO = 0;
    }

    public ListBindingBase(Object _bindingComponent, View _root,
            LinearLayout rootLayout,
            RecyclerBindingBase5 headerBinding,
            LinearRecyclerBindingBase contentBinding,
            EmptyBindingBase2 footerBinding) {
        // The third argument is the local field count given to ViewDataBinding, meaning the number
        // of observable slots a subclass may watch.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        // This dereferences the included bindings, so headerBinding and contentBinding must be
        // non-null here or construction throws a NullPointerException.
        this.topList = this.headerBinding.recyclerView;
        LinearLayout contentLayout = this.contentBinding.layout;
        this.bottomList = this.contentBinding.recyclerView;
    }
}
