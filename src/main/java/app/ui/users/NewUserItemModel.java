/*
 * Row model for new-user lists that always inflates layout l77 and binds itself and the
 * NewUserInfo. Unlike the coupon models, it passes a LifecycleOwner to ItemBinder.
 */
package app.ui.users;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;

/** List item model for new user display. */
public final class NewUserItemModel extends ItemBinder {
    public NewUserItemModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.l77;
    }

    @Override
    public void bind(Object target, ViewDataBinding binding) {
        // A null target is bound as it is; any other type fails the cast.
        NewUserInfo info = (NewUserInfo) target;
        binding.setVariable(1, this);
        binding.setVariable(10, info);
    }
}
