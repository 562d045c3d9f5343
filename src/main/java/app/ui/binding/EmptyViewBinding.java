/*
 * Binding for a layout with no variables or expressions: it maps the single root view, registers
 * itself on it and keeps one dirty bit that invalidateAll raises and executeBindings clears, with
 * no view updates in between.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binding implementation to a view binding no data.
 */
public final class EmptyViewBinding extends BaseBinding {

	// views
	@NonNull
	public final View root;

	// binding
	public EmptyViewBinding(@NonNull View root, @NonNull DataBindingComponent component) {
		// mapBindings fills a one-slot array whose slot 0 is the root view; no includes or id'd
		// views are mapped.
		this(component, root,
				ViewDataBinding.mapBindings(component, root, 1, null, null));
	}

	private EmptyViewBinding(DataBindingComponent component,
	                         View root, Object[] bindings) {
		super(root, 0, component);
		this.root = (View) bindings[0];
		this.root.setTag(null);
		// Tagging the root with this binding lets DataBindingUtil.getBinding find it later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}
