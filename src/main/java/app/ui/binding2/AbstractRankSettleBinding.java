/*
 * Abstract data-binding holder for a rank settlement layout: a title, a clickable area and two
 * included child bindings, one holding an icon image and one holding a RecyclerView. The
 * constructor copies those two inner views into direct fields, so callers reach the list without
 * the child binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRankSettleBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ImageBackgroundBaseBinding tabBinding;
    public final RecyclerBaseBinding3 listBinding;
    public final TextView titleView;
    public final View clickArea;
    public final ImageView iconView;
    public final RecyclerView listView;

    public AbstractRankSettleBinding(Object bindingComponent, View root, ImageBackgroundBaseBinding tabBinding, RecyclerBaseBinding3 listBinding, TextView titleView, View clickArea) {
        // one observed local field per included binding
        super(bindingComponent, root, 2);
        // initialize scope boundary fields
        this.tabBinding = tabBinding;
        this.listBinding = listBinding;
        this.titleView = titleView;
        this.clickArea = clickArea;

        // initialize id fields
        iconView = tabBinding.imageView;
        listView = listBinding.recyclerView;
    }

    /**
     * Inflates the layout resource with the default binding component and returns the binding the
     * data-binding library creates for it.
     */
    public static AbstractRankSettleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ll4, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
