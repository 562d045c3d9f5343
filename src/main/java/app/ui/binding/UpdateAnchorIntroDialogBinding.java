/*
 * Concrete binding for a dialog layout whose root LinearLayout holds one included layout plus two
 * TextViews found by id. Static tables tell mapBindings where each piece lands in a four-slot
 * array; the constructor passes them to InputPanelBinding, attaches the include as a child binding
 * and invalidates. Rebinding, pending checks, invalidation and the lifecycle owner are all
 * forwarded to the include, since this binding has no variables of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class UpdateAnchorIntroDialogBinding extends InputPanelBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		// Java evaluates 2 % 53 first, so incIdx is 51; the include tag below is the literal split
		// at that index with its two pieces swapped.
		int incIdx = 53 - 2 % 53;
		String incName = "tract_include_dialog_update_anchor_intro_1801151185ex".substring(0, incIdx);
		// Slot 0 is the root; its include goes to slot 1 and inflates layout n0l, while ids isw
		// and tvConfirm land in slots 2 and 3.
		sIncludes.setIncludes(0,
				new String[]{"tract_include_dialog_update_anchor_intro_1801151185ex".substring(incIdx, 53).concat(incName)},
				new int[]{1},
				new int[]{R.layout.n0l});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.isw, 2);
		sViewsWithIds.put(R.id.tvConfirm, 3);
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	// binding

	public UpdateAnchorIntroDialogBinding(@NonNull View root, @NonNull DataBindingComponent component) {
		this(component, root,
				ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
	}

	private UpdateAnchorIntroDialogBinding(DataBindingComponent component, View root,
	                                       Object[] bindings) {
		super(component, root, (ConstraintBindingBase2) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
		ViewDataBinding containedBinding = this.includeInner;
		if (containedBinding != null) {
			// Makes the include route its rebind requests through this binding.
			setContainedBinding(containedBinding);
		}
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		executeBindingsOn(includeInner);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return includeInner.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 marks a full rebind; onChangeInclude sets 0x1 when local field 0 reports fieldId
			// 0.
			mDirtyFlags = 0x2L;
		}
		includeInner.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeInclude((ConstraintBindingBase2) object, fieldId);
		}
		return false;
	}

	private boolean onChangeInclude(ConstraintBindingBase2 component, int field) {
		if (field == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includeInner.setLifecycleOwner(lifecycleOwner);
	}
}
