/*
 * Abstract binding base that holds one icon ImageView and the bound bag item, and declares setters
 * for the item and the bag state that a concrete binding fills in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public abstract class BagImageBinding extends ViewDataBinding {

    public final ImageView iconView;

    public BagPropertyItem bagItem;

    public BagImageBinding(Object _bindingComponent, View _root,
                           ImageView iconView) {
        // One observed local field is reserved, which a subclass uses to watch the bag item.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
    }

    public abstract void setBagState(BagPropertyItemModel bagState);

    public abstract void setBagItem(BagPropertyItem bagItem);

}
