/*
 * Binds a WinnerQuestion row in a list by supplying its item layout and passing the binder itself
 * and the item into the row's data binding.
 */
package app.chat.ui2;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.domain.WinnerQuestion;

import jalsazo.camvideo.live.R;

public final class UserItemBinder extends ItemBinder {
    public UserItemBinder() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l3v;
    }

    @Override
    public final void bind(Object obj, ViewDataBinding binding) {
        // The cast throws ClassCastException if the list hands this binder anything other than a
        // WinnerQuestion.
        WinnerQuestion item = (WinnerQuestion) obj;
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
