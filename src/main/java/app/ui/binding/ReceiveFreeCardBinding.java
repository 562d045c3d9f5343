/*
 * Binds a dialog layout built from five included child bindings plus plain views, and only
 * coordinates those children: it stores no variables. Static tables tell the data binding library
 * which binding-array slots receive the includes and the views found by id. A long mask tracks
 * pending work, with bits 0x1 to 0x10 for changes from single includes and 0x20 for a full
 * invalidation. invalidateAll sets the mask, invalidates every child and then requests a rebind,
 * while executeBindings clears the mask and runs each child.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class ReceiveFreeCardBinding extends AbstractDetailLayoutBinding {

	/**
	 * Eleven slots in all: includes occupy slots 2 to 6 and views found by id occupy slots 7 to
	 * 10.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
	static {
		// The include tags come from StringDecoder and are listed in the same order as the slot
		// and layout arrays below.
		String[] views = {StringDecoder.INSTANCE.decode("tract_include_dialog_receive_free_card_2038161523ex"),
				StringDecoder.INSTANCE.decode("tract_include_dialog_receive_free_card_589789779ex"),
				StringDecoder.INSTANCE.decode("tract_include_dialog_receive_free_card_1638379348ex"),
				StringDecoder.INSTANCE.decode("tract_include_dialog_receive_free_card_1336977273ex")};
		// The view in slot 0 contains four includes, stored in slots 2, 3, 5 and 6 with layouts
		// nxo, nxm, nxj and nxi respectively.
		INCLUDES.setIncludes(0,
			// views
			views,
			// includes
			new int[]{
				2, 3, 5, 6},
			// layouts
			new int[]{R.layout.nxo, R.layout.nxm, R.layout.nxj, R.layout.nxi});
		String[] innerViews = {StringDecoder.INSTANCE.decode("tract_include_dialog_receive_free_card_356137665ex")};
		// A second container, the view in slot 1, holds one more include, stored in slot 4 with
		// layout nxp.
		INCLUDES.setIncludes(1, innerViews, new int[]{4}, new int[]{R.layout.nxp});
	}
	public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		// Views with these four ids are placed in slots 7 to 10.
		viewIdMap.put(R.id.k01, 7);
		viewIdMap.put(R.id.hc5, 8);
		viewIdMap.put(R.id.i_d, 9);
		viewIdMap.put(R.id.hvu, 10);
	}

	public long dirtyFlags;

	public ReceiveFreeCardBinding(Object bindingComponent, android.view.View root, ViewHolderBinding headerInclude, DeferredBinding actionInclude, ConstraintLayout bodyLayout, ThumbnailImageBinding bodyInclude, android.widget.LinearLayout footerLayout, android.view.View footerDivider, android.view.View infoDivider, DtTextView footerTitle, DtTextBinding footerInclude, DtTextBinding2 infoInclude) {
		super(bindingComponent, root, headerInclude, actionInclude, bodyLayout, bodyInclude, footerLayout, footerDivider, infoDivider, footerTitle, footerInclude, infoInclude);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// Clearing first means a child change reported during the runs below sets its bit again
		// instead of being lost.
		executeBindingsOn(super.headerInclude);
		executeBindingsOn(super.dateInclude);
		executeBindingsOn(super.bodyInclude);
		executeBindingsOn(super.footerInclude);
		executeBindingsOn(super.infoInclude);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// Children are checked in order, and the first one with pending work ends the check.
		if (super.headerInclude.hasPendingBindings())
			return true;
		if (super.dateInclude.hasPendingBindings())
			return true;
		if (super.bodyInclude.hasPendingBindings())
			return true;
		if (super.footerInclude.hasPendingBindings())
			return true;
		if (super.infoInclude.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 lies above every per-include bit, and assigning it replaces them; for example,
			// a mask of 0x5 becomes 0x20.
			this.dirtyFlags = 0x20;
		}
		super.headerInclude.invalidateAll();
		super.dateInclude.invalidateAll();
		super.bodyInclude.invalidateAll();
		super.footerInclude.invalidateAll();
		super.infoInclude.invalidateAll();
		// The rebind is requested only after all five children are invalidated, so the scheduled
		// pass sees each of them dirty.
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int localFieldId, Object variable) {
		// Accepts any id and value and stores nothing.
		return true;
	}

	@Override
	public boolean onFieldChange(int index, Object obj, int localFieldId) {
		// Index picks the child: 0 is the footer, 1 the body, 2 the info include, 3 the
		// DeferredBinding child and 4 the ViewHolderBinding child; other indexes return false, and
		// a mismatched obj type throws ClassCastException.
		switch(index) {
			case 0: {
				DtTextBinding binding = (DtTextBinding) obj;
				return onChangeFooterInclude(localFieldId);
			}
			case 1: {
				ThumbnailImageBinding binding = (ThumbnailImageBinding) obj;
				return onChangeBodyInclude(localFieldId);
			}
			case 2: {
				DtTextBinding2 binding = (DtTextBinding2) obj;
				return onChangeInfoInclude(localFieldId);
			}
			case 3: {
				DeferredBinding binding = (DeferredBinding) obj;
				return onChangeActionInclude(localFieldId);
			}
			case 4: {
				ViewHolderBinding binding = (ViewHolderBinding) obj;
				boolean changed = true;
				// Field id 0 sets bit 0x10; any other id leaves the mask unchanged and reports
				// false.
				if (localFieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 0x10;
					}
				} else {
					changed = false;
				}
				return changed;
			}
		}
		return false;
	}

	/**
	 * This handler and the three after it each set their own bit (0x1, 0x2, 0x4 or 0x8) and return
	 * true only for field id 0.
	 */
	public final boolean onChangeFooterInclude(int localFieldId) {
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
	public final boolean onChangeBodyInclude(int localFieldId) {
		switch (localFieldId) {
			case 0: {
				synchronized(this) {
						this.dirtyFlags |= 0x2;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeInfoInclude(int localFieldId) {
		switch (localFieldId) {
			case 0: {
				synchronized(this) {
						this.dirtyFlags |= 0x4;
				}
				return true;
			}
		}
		return false;
	}
	public final boolean onChangeActionInclude(int localFieldId) {
		switch (localFieldId) {
			case 0: {
				synchronized(this) {
						this.dirtyFlags |= 0x8;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Every child gets the same owner, so their observers follow this binding's lifecycle.
		super.headerInclude.setLifecycleOwner(owner);
		super.dateInclude.setLifecycleOwner(owner);
		super.bodyInclude.setLifecycleOwner(owner);
		super.footerInclude.setLifecycleOwner(owner);
		super.infoInclude.setLifecycleOwner(owner);
	}

}
