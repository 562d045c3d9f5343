/*
 * Binds a GiftInfo into layout l_c through data binding, exposing this binder and the item as two
 * layout variables.
 */
package app.gift4;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

public final class GiftItemAdapter extends ItemBinder<GiftInfo> {

    public final int iconResId;
    /**
     * Mutable and starts as an empty string; it reaches the layout along with the binder in
     * variable slot 1.
     */
    public String label;

    public GiftItemAdapter() {
        super(null);
        this.iconResId = R.mipmap.ly_;
        this.label = "";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l_c;
    }

    @Override
    public final void bind(GiftInfo data, ViewDataBinding binding) {
        GiftInfo item = data;
        // Slot 1 gets this binder and slot 10 gets the gift.
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
