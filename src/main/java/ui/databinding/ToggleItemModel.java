package ui.databinding;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.drasatec.SuperWinWinner;

import jalsazo.camvideo.live.R;

/**
 * List item binder whose item must be a SuperWinWinner; the cast in bind throws for any other type.
 */
public final class ToggleItemModel extends ItemBinder {

    public final boolean enabled;

    public ToggleItemModel() {
        super(null);
        enabled = true;
    }

    @Override
    public final void bind(Object item, ViewDataBinding viewDataBinding) {
        // Variable ids 10, 1 and 22 must match the ids generated for the layout's binding, or the
        // values are not bound.
        viewDataBinding.setVariable(10, (SuperWinWinner) item);
        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(22, this.getCurrentPosition());
    }

    @Override
    public final boolean isDiffCapable() {
        return this.enabled;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.l7o;
    }
}
