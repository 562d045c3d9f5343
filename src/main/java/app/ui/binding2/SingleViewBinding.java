/*
 * Binds a layout with one mapped View and a SimplePopupFragment item, keeping only a pending-pass
 * flag that executeBindings clears.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import app.melrara.SimplePopupFragment;

public final class SingleViewBinding extends AbstractItemBinding {

	public final View container;

	public long dirtyFlags = -1;

	public SingleViewBinding(@NonNull View root, @Nullable DataBindingComponent scene) {
		// Passes 0 as the observable slot count through AbstractItemBinding, so no observables can
		// be registered.
		super(root, 0, scene);

		// Unlike the sibling bindings, the view is mapped after the superclass constructor runs,
		// so it is assigned here instead of being passed up.
		container = (View) mapBindings(scene, root, 1, null, null)[0];
		container.setTag(null);

		root.setTag(R.id.dataBinding, this);
		// Narrows the field's -1 start value to 0x02, so the binding reports a pending pass until
		// the first executeBindings.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x02L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object) {
		// Only id 4 is accepted and cast to SimplePopupFragment, and other ids return false.
		switch (variableId) {
			case 4:
				setItem((SimplePopupFragment) object);
				return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int indicatorId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(@Nullable SimplePopupFragment fragment) {

	}
}
