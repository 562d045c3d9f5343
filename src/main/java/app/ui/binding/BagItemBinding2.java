/*
 * Abstract binding base for a layout with one TextView, declaring setters for a bag property item
 * and its model that concrete bindings implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public abstract class BagItemBinding2 extends ViewDataBinding  {

    public BagItemBinding2(final Object bindingComponent, final View root, final TextView nameView) {
        // The count of 1 reserves one observable slot; BagItemNameBinding fills it with the item
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.nameView = nameView;
    }

    public abstract void setItem(final BagPropertyItem p0);

    public abstract void setListener(final BagPropertyItemModel p0);

    public final TextView nameView;

    public BagPropertyItem item;
}
