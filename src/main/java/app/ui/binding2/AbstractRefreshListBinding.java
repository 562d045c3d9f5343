/*
 * Holds the views of a refreshable list screen: a SwipeRefreshLayout around a RecyclerView, an
 * empty-state layout, a close button and three nested bindings for included layouts. Two of its
 * plain view fields, title and divider, are not passed in but taken from inside the stateView and
 * footer includes during construction. inflate creates it from layout n7z with no parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRefreshListBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final SwipeRefreshLayout refresh;
    public final BaseTextHolderBinding stateView;
    public final TitleBaseBinding headerView;
    public final BaseViewOnlyBinding footer;
    public final TextView title;
    public final View divider;
    public final TextView close;

    public AbstractRefreshListBinding(final Object $localFieldObject, final View $root, final ConstraintLayout root, final RecyclerView list, final LinearLayout emptyView, final SwipeRefreshLayout refresh, final BaseTextHolderBinding stateView, final TitleBaseBinding headerView, final BaseViewOnlyBinding footer, final TextView close) {
        super($localFieldObject, $root, 3);
        this.root = root;
        this.list = list;
        this.emptyView = emptyView;
        this.refresh = refresh;
        this.stateView = stateView;
        this.headerView = headerView;
        this.footer = footer;
        this.close = close;
        // stateView and footer are dereferenced here, so both must be non-null or construction
        // throws NullPointerException; title and divider then point at the same view objects as
        // stateView.textView and footer.view.
        this.title = stateView.textView;
        TextView headerText = headerView.titleText;
        this.divider = footer.view;
    }

    public static AbstractRefreshListBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n7z, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
