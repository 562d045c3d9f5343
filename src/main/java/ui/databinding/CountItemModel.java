/*
 * List item binder that puts a SuperWinJoinUser item, the binder itself and its current position
 * into the layout's binding variables.
 */
package ui.databinding;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.drasatec.SuperWinJoinUser;

import jalsazo.camvideo.live.R;

public final class CountItemModel extends ItemBinder {

    public int count;

    public CountItemModel() {
        super(null);
    }

    @Override
    public final void bind(Object item, ViewDataBinding viewDataBinding) {
        // The cast throws ClassCastException if the list holds any other item type.
        viewDataBinding.setVariable(10, (SuperWinJoinUser) item);
        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(22, this.getCurrentPosition());
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l7j;
    }
}
