/*
 * Concrete binding over a single title TextView with no variables; invalidateAll sets one dirty
 * bit and requests a rebind, and executeBindings only clears that bit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyItemBinding extends TitleBaseBinding {

	// dirty flag
	public long mDirtyFlags;

	// binding

	public TextOnlyItemBinding(Object component, View root, TextView titleText) {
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
		// False right after construction, since the flag starts at 0 and stays there until
		// invalidateAll runs.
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
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
