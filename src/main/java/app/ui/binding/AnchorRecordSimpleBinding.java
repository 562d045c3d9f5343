/*
 * Binds a layout with one included child binding plus an image view and a constraint layout,
 * forwarding invalidation, rebinding and the lifecycle owner to that child. Its mask uses bit 0x1
 * for a change reported by the child and 0x2 for a full invalidation, and any nonzero value counts
 * as pending.
 */
package app.ui.binding;

import jalsazo.camvideo.live.R;

public final class AnchorRecordSimpleBinding extends CardPreviewBinding {

	/**
	 * Three slots: slot 0 contains the include, slot 1 receives the included binding and slot 2
	 * the view with id hnw, as set in viewIdMap.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
	public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(R.id.hnw, 2);
	}

	public long dirtyFlags;

	public AnchorRecordSimpleBinding(Object bindingComponent, android.view.View root, PanelBaseBinding2 includedBinding, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
		super(bindingComponent, root, includedBinding, imageView, rootLayout);
	}

	static {
		// The tag is assembled from two slices of its literal.
		String[] views = new String[1];
		// Because % binds tighter than -, this is 47 - 2 = 45, so the last two characters of the
		// 47-character literal move to the front.
		int split = 47 - 2 % 47;
		String head = "tract_include_activity_anchor_record_69213896ex".substring(0, split);
		views[0] = "tract_include_activity_anchor_record_69213896ex".substring(split, 47).concat(head);
		INCLUDES.setIncludes(0,
			// views
			views,
			// includes
			new int[]{
				1},
			// layouts
			new int[]{R.layout.ndh});
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// The mask is cleared before the child runs, so a change the child reports meanwhile is
		// kept.
		executeBindingsOn(super.includedBinding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (super.includedBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces a pending 0x1 bit with 0x2; for example, 0x1 becomes 0x2.
			this.dirtyFlags = 0x2;
		}
		super.includedBinding.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int localFieldId, Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int index, Object obj, int localFieldId) {
		boolean changed = false;
		// Only index 0, the included binding, is observed, which matches the single field slot
		// reserved by the superclass.
		if (index != 0) {
			return false;
		}
		PanelBaseBinding2 binding = (PanelBaseBinding2) obj;
		// Field id 0 sets bit 0x1; other ids leave the mask unchanged and return false.
		if (localFieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x1;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		super.includedBinding.setLifecycleOwner(owner);
	}

}
