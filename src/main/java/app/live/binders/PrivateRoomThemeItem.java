/*
 * A data-binding item binder for private room themes. It supplies its layout and hands that layout
 * two variables: this binder and the theme info. The ids 1 and 10 must match the generated
 * binding's variable ids, because setVariable ignores ids the binding does not declare.
 */
package app.live.binders;

import app.base3.ItemBinder;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

public final class PrivateRoomThemeItem extends ItemBinder {
    public PrivateRoomThemeItem() {
        super(null);
    }

    @Override // app.base3.ItemBinder
    public final int getLayoutRes() {
        return R.layout.l_t;
    }

    @Override // app.base3.ItemBinder
    public final void bind(Object item, ViewDataBinding binding) {
        PrivateRoomThemeInfo info = (PrivateRoomThemeInfo) item;
        binding.setVariable(1, this);
        binding.setVariable(10, info);
    }
}
