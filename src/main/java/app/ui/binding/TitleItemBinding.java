/*
 * Concrete TitleBaseBinding2 with no variables, holding only the inherited text view;
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TitleItemBinding extends TitleBaseBinding2 {

	// dirty flag
	public long mDirtyFlags;

	// binding

	public TitleItemBinding(Object component, View root, TextView titleText) {
		super(component, root, titleText);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every variable id even though nothing is stored.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
