package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

/**
 * Bag item base binding that lets subclasses choose their own local field count.
 */
public abstract class BagItemBinding extends iN_2 {
    public BagPropertyItem bagItem;

    public BagItemBinding(View _root, int _localFieldCount,
                          Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public abstract void setBagState(BagPropertyItemModel bagState);

    public abstract void setBagItem(BagPropertyItem bagItem);
}
