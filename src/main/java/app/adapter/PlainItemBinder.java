/*
 * Binds an OwnerTask item into layout l47 by setting it as data-binding variable 10, leaving all
 * rendering to the layout's expressions.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import app.base3.ItemBinder;
import app.live.model2.OwnerTask;

import jalsazo.camvideo.live.R;

public final class PlainItemBinder extends ItemBinder {

	public PlainItemBinder() {
		super(null);
	}

	@Override
	public final int getLayoutRes() {
		return R.layout.l47;
	}

	@Override
	public final void bind(Object item, ViewDataBinding binding) {
		// Any item that is not an OwnerTask fails here with ClassCastException.
		final var task = (OwnerTask) item;
		binding.setVariable(10, task);
	}
}
