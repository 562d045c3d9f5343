/*
 * Abstract base for the moment detail layout. Besides its own views, it reaches into two levels of
 * included bindings and copies out recyclerView, inputField and avatarView, so callers get them
 * without walking the nesting. Two observed slots are reserved, and the activity variable is left
 * to subclasses.
 */
package app.moment.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.square.activity.MomentActivity;

public abstract class MomentDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public MomentActivity activity;
    public final ImageView avatarView;
    public final MomentListBinding commentBinding;
    public final EditText inputField;
    public final ScrollBinding includedBinding;
    public final ImageView imageView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setActivity(MomentActivity activity);

    public MomentDetailBinding(Object obj, View view, ImageView imageView, MomentListBinding bindingListBinding, ScrollBinding includedBinding, SwipeRefreshLayout refreshLayout, ConstraintLayout contentLayout) {
        super(obj, view, 2);
        this.imageView = imageView;
        this.commentBinding = bindingListBinding;
        this.includedBinding = includedBinding;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        // These lookups run in the constructor, so commentBinding, includedBinding, its
        // inputBinding and that binding's imageBinding must all be non-null here, or construction
        // throws NullPointerException.
        this.recyclerView = this.commentBinding.recyclerView;
        ConstraintLayout constraintLayout = this.includedBinding.inputBinding.rootLayout;
        this.inputField = this.includedBinding.inputBinding.editText;
        this.avatarView = this.includedBinding.inputBinding.imageBinding.imageView;
    }

    public static MomentDetailBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates layout n62 with no parent, using the default binding component; the root is
        // returned without being attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n62, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
