/*
 * Binds a layout whose root holds two included layouts, a header row and a list, and only
 * coordinates those two children: it keeps no variables of its own. A long mask records pending
 * work, with bit 0x1 for a header change, 0x2 for a list change and 0x4 for a full invalidation.
 * invalidateAll sets the mask, invalidates both children and then schedules a rebind, while
 * executeBindings clears the mask and runs each child's pending bindings.
 */
package app.ui.binding;

import jalsazo.camvideo.live.R;

public final class AnchorRecordBinding2 extends PanelBaseBinding {

	/**
	 * Three binding slots: slot 0 is the view that contains the includes, and slots 1 and 2
	 * receive the included bindings.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

	public long dirtyFlags;

	public AnchorRecordBinding2(Object bindingComponent, android.view.View root, AbstractBindingBase headerRow, BaseBinding listBinding, android.widget.LinearLayout container) {
		super(bindingComponent, root, headerRow, listBinding, container);
	}

	static {
		// Each tag is assembled from two slices of its literal.
		String[] views = new String[2];
		String first = "tract_include_activity_anchor_record_1460987821ex".substring(0, 47);
		// The two characters at positions 47 to 49 are placed before the first 47, so each
		// 49-character literal gives a 49-character tag rotated by two.
		views[0] = "tract_include_activity_anchor_record_1460987821ex".substring(47, 49).concat(first);
		String second = "tract_include_activity_anchor_record_1882457000ex".substring(0, 47);
		views[1] = "tract_include_activity_anchor_record_1882457000ex".substring(47, 49).concat(second);
		// The tag, slot and layout arrays are read in step: the first include goes to slot 1 with
		// layout ndc and the second to slot 2 with layout ndd.
		INCLUDES.setIncludes(0,
			// views
			views,
			// includes
			new int[]{
				1, 2},
			// layouts
			new int[]{R.layout.ndc, R.layout.ndd});
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// Clearing the mask before the children run means a change reported during those runs sets
		// its bit again and is not lost.
		executeBindingsOn(super.headerRow);
		executeBindingsOn(super.listBinding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The lock covers only the mask read; the children are asked outside it, and the first
			// one with pending work ends the check.
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (super.headerRow.hasPendingBindings())
			return true;
		if (super.listBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment, not OR, so earlier change bits are replaced; for example, a mask of 0x3
			// becomes 0x4, which is still nonzero and so still pending.
			this.dirtyFlags = 4;
		}
		super.headerRow.invalidateAll();
		super.listBinding.invalidateAll();
		// The rebind is requested only after both children are invalidated, so the scheduled pass
		// finds all of them dirty.
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int localFieldId, Object variable) {
		// Accepts any id and value and stores nothing.
		return true;
	}

	@Override
	public boolean onFieldChange(int index, Object obj, int localFieldId) {
		// Index 0 is the header row and 1 the list, and any other index reports no change; obj is
		// cast to the type expected at its index, so a mismatched object throws
		// ClassCastException.
		switch(index) {
			case 0: {
				AbstractBindingBase changedHeader = (AbstractBindingBase) obj;
				return onChangeHeaderRow(localFieldId);
			}
			case 1: {
				BaseBinding changedList = (BaseBinding) obj;
				boolean changed = false;
				// Only field id 0 of the list counts, setting bit 0x2; other ids return false.
				if (localFieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 0x2;
						changed = true;
					}
				}
				return changed;
			}
		}
		return false;
	}

	/**
	 * Sets bit 0x1 and returns true only for field id 0 of the header row; other ids leave the
	 * mask unchanged and return false.
	 */
	public final boolean onChangeHeaderRow(int localFieldId) {
		switch (localFieldId) {
			case 0: {
				synchronized(this) {
						this.dirtyFlags |= 0x1;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Both children get the same owner, so observers inside the includes follow this binding's
		// lifecycle.
		super.headerRow.setLifecycleOwner(owner);
		super.listBinding.setLifecycleOwner(owner);
	}

}
