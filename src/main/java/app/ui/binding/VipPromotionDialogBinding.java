/*
 * Concrete binding for a dialog layout whose root FrameLayout contains one included
 * ListPanelBinding2 and one view found by id, mapped into a three-slot array. The constructor
 * hands the include to ListPanelBinding, links it as a child and invalidates. Every later call on
 * this binding (rebind, pending check, invalidation, lifecycle owner) is passed on to that
 * include, since there are no variables here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class VipPromotionDialogBinding extends ListPanelBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// 2 % 46 binds first, so incIdx is 44; the include tag is the literal cut at 44 with its
		// two pieces swapped.
		int incIdx = 46 - 2 % 46;
		String incName = "tract_include_dialog_vip_promotion_139085148ex".substring(0, incIdx);
		sIncludes.setIncludes(0,
				new String[]{"tract_include_dialog_vip_promotion_139085148ex".substring(incIdx, 46).concat(incName)},
				new int[]{1},
				new int[]{R.layout.nyo});
		sViewsWithIds = new SparseIntArray();
		// The view with id h6c goes to slot 2; slot 1 is the include and slot 0 the root.
		sViewsWithIds.put(R.id.h6c, 2);
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	// binding

	public VipPromotionDialogBinding(@NonNull View root, @NonNull DataBindingComponent component) {
		this(component, root,
				ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
	}

	private VipPromotionDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, (ListPanelBinding2) bindings[1]);
		ViewDataBinding containedBinding = this.includeHeader;
		if (containedBinding != null) {
			setContainedBinding(containedBinding);
		}
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		executeBindingsOn(includeHeader);
	}

	@Override
	public boolean hasPendingBindings() {
		// Own flags are checked under the lock before the include is asked.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return includeHeader.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 marks a full rebind; onChangeHeader sets 0x1 when local field 0 reports fieldId
			// 0.
			mDirtyFlags = 0x2L;
		}
		includeHeader.invalidateAll();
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
				return onChangeHeader((ListPanelBinding2) object, fieldId);
		}
		return false;
	}

	private boolean onChangeHeader(ListPanelBinding2 component, int field) {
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
		includeHeader.setLifecycleOwner(lifecycleOwner);
	}
}
