/*
 * Binds a layout whose only mapped view is a text view at its root. Through PanelBaseBinding2 it
 * declares zero observed local fields, so onFieldChange always returns false and the mask is only
 * a pending flag: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears
 * it.
 */
package app.ui.binding;

import jalsazo.camvideo.live.R;

public final class SimpleTextBinding extends PanelBaseBinding2 {

	public long dirtyFlags = -1;

	public SimpleTextBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
		// One slot and no include or id tables, so the array holds just the text view at index 0.
		this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	// Receives the views mapped before the superclass is constructed.
	private SimpleTextBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
		// The 0 becomes the superclass's observed field count.
		super(root, 0, bindingComponent);
		((android.widget.TextView) bindings[0]).setTag(null);
		// The root is tagged with this binding before the first invalidation schedules a pass.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1;
		}
		 requestRebind();
	}

	@Override
	public boolean setVariable(int localFieldId, Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int index, Object obj, int localFieldId) {
		return false;
	}

}
