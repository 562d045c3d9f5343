/*
 * Concrete text-only binding with no variables: it keeps one dirty bit that invalidateAll sets and
 * executeBindings clears, without touching the TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding implementation to a view consisting of text only.
 */
public final class TextOnlyBinding2 extends TextBaseBinding2 {

	// dirty flag
	public long mDirtyFlags;

	// binding

	public TextOnlyBinding2(Object component, View root, TextView textView) {
		super(component, root, textView);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// mDirtyFlags starts at 0 and the constructor never calls invalidateAll, so this returns
		// false until invalidateAll has run.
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
