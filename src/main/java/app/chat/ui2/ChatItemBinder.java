/*
 * Binds a ButtonItem row in a list by supplying its item layout and passing the binder itself and
 * the item into the row's data binding.
 */
package app.chat.ui2;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.live.model2.ButtonItem;

import jalsazo.camvideo.live.R;

public final class ChatItemBinder extends ItemBinder {
    public ChatItemBinder() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l7_;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding binding) {
        // The cast throws ClassCastException if the list hands this binder anything other than a
        // ButtonItem.
        ButtonItem item = (ButtonItem) obj;
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
