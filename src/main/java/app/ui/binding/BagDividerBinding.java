package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

/**
 * Base binding for a divider view tied to a bag item. The constructor passes a local field count
 * of 1.
 */
public abstract class BagDividerBinding extends iN_2 {

    public BagPropertyItem bagItem;

    public final View dividerView;

    public BagDividerBinding(Object _bindingComponent, View _root,
                             View dividerView) {
        super(_root, 1, _bindingComponent);
        this.dividerView = dividerView;
    }

    public abstract void setBagState(BagPropertyItemModel bagState);

    public abstract void setBagItem(BagPropertyItem bagItem);

}
