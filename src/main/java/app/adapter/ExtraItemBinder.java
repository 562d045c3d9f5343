/*
 * Binds a ClubPrivilege item into layout l48 by setting it as data-binding variable 10, so the
 * layout's own expressions render it.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.live.model2.ClubPrivilege;

import jalsazo.camvideo.live.R;

public final class ExtraItemBinder extends ItemBinder {

	public ExtraItemBinder() {
		super(null);
	}

	@Override
	public final int getLayoutRes() {
		return R.layout.l48;
	}

	@Override
	public final void bind(Object item, ViewDataBinding binding) {
		// The cast throws ClassCastException if the list hands this binder any other item type.
		binding.setVariable(10, (ClubPrivilege) item);
	}
}
