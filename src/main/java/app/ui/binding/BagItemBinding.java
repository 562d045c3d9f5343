/*
 * Abstract binding base that stores the bound bag item and declares abstract setters for it and
 * the bag state, taking the observed-field count from the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public abstract class BagItemBinding extends ViewDataBinding {
    public BagPropertyItem bagItem;

    public BagItemBinding(View _root, int _localFieldCount,
                          Object _bindingComponent) {
        // Forwards the subclass's count of observed local fields to the library constructor.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBagState(BagPropertyItemModel bagState);

    public abstract void setBagItem(BagPropertyItem bagItem);
}
