package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

/**
 * Base of the bag item's icon binding: the icon view and the bag item, which it observes as its one
 * local field; the item model is a variable too.
 */
public abstract class BagThumbBinding extends ViewDataBinding {
    public final ImageView iconView;

    public BagPropertyItem bagItem;
    public BagPropertyItemModel itemModel;

    public BagThumbBinding(Object bindingComponent, View root, ImageView iconView) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
    }

    public abstract void setBagItem(BagPropertyItem bagItem);

    public abstract void setItemModel(BagPropertyItemModel itemModel);
}
