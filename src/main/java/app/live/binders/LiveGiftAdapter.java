/*
 * Item binder that inflates one layout and passes each item, cast to RoomDecorationItem, to the
 * data binding as variable 10.
 */
package app.live.binders;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.live.model2.RoomDecorationItem;

import jalsazo.camvideo.live.R;

public final class LiveGiftAdapter extends ItemBinder {

  public LiveGiftAdapter() {
    super(null);
  }

  @Override
  public final int getLayoutRes() {
    return R.layout.l72;
  }

  @Override
  public final void bind(Object item, ViewDataBinding dataBinding) {
    dataBinding.setVariable(10, (RoomDecorationItem) item);
  }
}
