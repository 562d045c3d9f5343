/*
 * Picks one of four row layouts from a string key fixed at construction, then binds the row.
 * getLayoutRes checks the key's hash and then its exact text against three strings built at
 * runtime. bind sets this model and the BagPropertyItem on the binding, whichever layout was
 * chosen.
 */
package app.coupon;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;

/**
 * Maps bag property item types to their corresponding layout resources.
 */
public final class BagPropertyItemModel extends ItemBinder {
  public final String typeKey;

  public BagPropertyItemModel(String typeKey) {
    super(null);
    this.typeKey = typeKey;
  }

  @Override
  public int getLayoutRes() {
    // A null key must return here, because the hashCode call below would throw on it; it gets the
    // default l9y.
    if (typeKey == null) return R.layout.l9y;
    // A matching hash alone is not enough: equals must also pass, or the case breaks out to l9y.
    switch (typeKey.hashCode()) {
      case -1329087034:
        if (typeKey.equals("at_framech".substring(8, 10).concat("at_framech".substring(0, 8))))
          return R.layout.l9u;
        break;
      case -726666409:
        if (typeKey.equals("ofile_framepr".substring(11, 13).concat("ofile_framepr".substring(0, 11))))
          return R.layout.l91;
        break;
      case 582971289:
        if (typeKey.equals("try_banneren".substring(10, 12).concat("try_banneren".substring(0, 10))))
          return R.layout.l90;
        break;
    }
    return R.layout.l9y;
  }

  @Override
  public void bind(Object item, ViewDataBinding binding) {
    BagPropertyItem data = (BagPropertyItem) item;
    binding.setVariable(1, this);
    binding.setVariable(10, data);
  }
}
