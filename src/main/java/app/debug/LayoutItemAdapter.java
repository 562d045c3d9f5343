/*
 * An item binder that inflates R.layout.l42 and puts each item, cast to EggInfo, into binding
 * variable 10.
 */
package app.debug;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;

import jalsazo.camvideo.live.R;

public final class LayoutItemAdapter extends ItemBinder {
    @Override // app.base3.ItemBinder
    public final int getLayoutRes() {
        return R.layout.l42;
    }

    @Override // app.base3.ItemBinder
    public final void bind(Object obj, ViewDataBinding viewDataBinding) {
        // An item that is not an EggInfo makes this cast throw ClassCastException.
        viewDataBinding.setVariable(10, (EggInfo) obj);
    }

    public LayoutItemAdapter(androidx.lifecycle.LifecycleOwner lifecycle) {
        super(lifecycle);
    }
}
