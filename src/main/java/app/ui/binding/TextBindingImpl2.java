/*
 * Binding for a layout with one mapped TextView that binds no variables and only tracks a pending
 * flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.R;

public final class TextBindingImpl2 extends CountBindingBase {

	/**
	 * Replaced by 1 through invalidateAll in the private constructor, and cleared by each
	 * executeBindings.
	 */
	public long mDirtyFlags = -1L;

	public TextBindingImpl2(View view, DataBindingComponent component) {
		this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
	}

	// the views are mapped before the base constructor runs
	private TextBindingImpl2(View view, DataBindingComponent component, Object[] content) {
		super(view, 0, component);
		((TextView) content[0]).setTag(null);
		// The mapped TextView is used only to clear its mapping tag, and this binding is then
		// stored on the root under R.id.dataBinding.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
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
		// Every variable id is accepted and ignored.
		return true;
	}

}
