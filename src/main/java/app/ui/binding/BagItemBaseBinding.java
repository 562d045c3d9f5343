/*
 * Abstract binding base that keeps the bound bag item and declares its setters, with the number of
 * observed local fields supplied by the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public abstract class BagItemBaseBinding extends ViewDataBinding {
    public BagPropertyItem bagItem;

    public BagItemBaseBinding(View _root, int _localFieldCount,
                              Object _bindingComponent) {
        // Reorders the arguments into the library's component, root and field-count order.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBagState(BagPropertyItemModel bagState);

    public abstract void setBagItem(BagPropertyItem bagItem);
}
