/*
 * Binds a MicGiftUserInfo into layout l4w, putting this binder in variable slot 1 and the item in
 * slot 10.
 */
package app.gift4;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.MicGiftUserInfo;

public final class MicGiftUserAdapter extends ItemBinder {

    public MicGiftUserAdapter() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l4w;
    }

    @Override
    public final void bind(Object data, ViewDataBinding binding) {
        // Items must be MicGiftUserInfo; any other type fails this cast with a ClassCastException.
        MicGiftUserInfo item = (MicGiftUserInfo) data;
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
