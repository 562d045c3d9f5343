/*
 * Binds an ItemList row to a fixed layout by handing the item to data binding under a single
 * variable id.
 */
package app.dordario;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ItemList;

import app.base3.ItemBinder;
import androidx.databinding.ViewDataBinding;

public final class ItemListBinder extends ItemBinder {
    public ItemListBinder() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l8_;
    }

    @Override
    public final void bind(Object item, ViewDataBinding binding) {
        binding.setVariable(10, (ItemList) item);
    }
}
