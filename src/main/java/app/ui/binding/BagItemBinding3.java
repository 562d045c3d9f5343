/*
 * Base binding for a bag item row with one TextView, whose subclasses implement the setters and
 * the rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

public abstract class BagItemBinding3 extends ViewDataBinding {
  public final TextView textView;
  public BagPropertyItem bagItem;

  public BagItemBinding3(Object dc, View v, TextView textView) {
    // The 1 reserves one observable slot, which subclasses use for the bag item.
    super(dc, v, 1);
    this.textView = textView;
  }

  public abstract void setBagItem(BagPropertyItem bagItem);
  public abstract void setItemModel(BagPropertyItemModel itemModel);
}
