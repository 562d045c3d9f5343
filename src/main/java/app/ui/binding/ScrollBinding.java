/*
 * Binds a layout whose only mapped view is a scroll view at its root; there are no includes or
 * variables and no field changes are reported. The mask is therefore just a pending flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import jalsazo.camvideo.live.R;

public final class ScrollBinding extends BindingBaseWithFlags {

	public long dirtyFlags = -1;

	public ScrollBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
		// One slot and no include or id tables, so the array holds only the root view at index 0.
		this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	// Receives the views mapped before the superclass is constructed.
	private ScrollBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
		super(root, 0, bindingComponent);
		((android.widget.ScrollView) bindings[0]).setTag(null);
		// Stores this binding on the root so code reading that tag finds it, then marks it dirty
		// for a first pass.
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
			// 0x1 is the only bit this class uses; any nonzero value means a pass is pending.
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
