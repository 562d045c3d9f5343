/*
 * Binds a RatingInfo into a data-binding layout by setting two binding variables: this binder
 * itself and the rating.
 */
package app.dordario;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.RatingInfo;

public final class RatingBindingItem extends ItemBinder<RatingInfo> {
    public RatingBindingItem() {
        super(null);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l33;
    }

    @Override
    public final void bind(RatingInfo info, ViewDataBinding viewDataBinding) {
        // 1 and 10 are binding variable ids and must match the variables declared in layout l33.
        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(10, info);
    }
}
