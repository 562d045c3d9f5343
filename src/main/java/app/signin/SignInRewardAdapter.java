/*
 * Binds a SignInReward into layout l7a, exposing this binder, with its icon resource lij, in slot
 * 1 and the reward in slot 10.
 */
package app.signin;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.signin.SignInReward;

public final class SignInRewardAdapter extends ItemBinder {

    public final int iconResId;

    public SignInRewardAdapter() {
        super(null);
        this.iconResId = R.mipmap.lij;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l7a;
    }

    @Override
    public final void bind(Object data, ViewDataBinding binding) {
        // Items must be SignInReward; any other type fails this cast.
        SignInReward item = (SignInReward) data;
        binding.setVariable(1, this);
        binding.setVariable(10, item);
    }
}
