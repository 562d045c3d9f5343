/*
 * Abstract binding base that holds one divider view and the bound bag item, and leaves the bag
 * item and bag state setters to a concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public abstract class BagDividerBinding extends ViewDataBinding {

    public BagPropertyItem bagItem;

    public final View dividerView;

    public BagDividerBinding(Object _bindingComponent, View _root,
                             View dividerView) {
        // Passes 1 as the number of observed local fields the library tracks for this binding.
        super(_bindingComponent, _root, 1);
        this.dividerView = dividerView;
    }

    public abstract void setBagState(BagPropertyItemModel bagState);

    public abstract void setBagItem(BagPropertyItem bagItem);

}
