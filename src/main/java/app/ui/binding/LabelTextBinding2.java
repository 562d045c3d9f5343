/*
 * Binding over one TextView that binds nothing and only tracks a pending-rebind flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class LabelTextBinding2 extends LabelBinding9 {

	/**
	 * Stays zero until invalidateAll sets it to 1, because the constructor does not invalidate.
	 */
	public long mDirtyFlags;

	public LabelTextBinding2(Object aX, View view, TextView text) {
		super(aX, view, text);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldOwner, Object value, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Any variable id is accepted and ignored.
		return true;
	}
}
