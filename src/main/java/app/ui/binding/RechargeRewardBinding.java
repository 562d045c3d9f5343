/*
 * Binds a dialog layout with four included children and two text views found by id. It builds
 * itself from a root view: mapBindings fills an eight-slot array, and the private constructor
 * hands those slots to the superclass, links each include as a contained binding, tags the root
 * with this binding and invalidates everything. The mask uses bits 0x1 to 0x8 for per-include
 * changes and 0x10 for a full invalidation, and executeBindings clears it before running the four
 * children.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class RechargeRewardBinding extends ListItemBaseBinding {

	/**
	 * Eight slots: 0 and 1 are constraint layouts, 2 to 5 are included bindings, and 6 and 7 are
	 * text views found by id.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
	static {
		String[] views = {StringDecoder.INSTANCE.decode("tract_include_dialog_recharge_reward_574388990ex"),
				StringDecoder.INSTANCE.decode("tract_include_dialog_recharge_reward_1272100866ex"),
				StringDecoder.INSTANCE.decode("tract_include_dialog_recharge_reward_776779234ex"),
				StringDecoder.INSTANCE.decode("tract_include_dialog_recharge_reward_991539396ex")};
		// The container in slot 1 holds the four includes, stored in slots 2 to 5 with layouts
		// nxs, nxn, nxt and nxq; the tag, slot and layout arrays are read in step.
		INCLUDES.setIncludes(1,
			// views
			views,
			// includes
			new int[]{
				2, 3, 4, 5},
			// layouts
			new int[]{R.layout.nxs, R.layout.nxn, R.layout.nxt, R.layout.nxq});
	}
	public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		// Views with ids i_j and iej go to slots 6 and 7.
		viewIdMap.put(R.id.i_j, 6);
		viewIdMap.put(R.id.iej, 7);
	}

	/**
	 * The -1 initializer runs right after the superclass constructor returns and is then replaced
	 * by invalidateAll at the end of construction.
	 */
	public long dirtyFlags = -1;

	public RechargeRewardBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
		// The slot array is computed inside the this(...) call so it can supply the superclass
		// constructor arguments.
		this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, viewIdMap));
	}

	// Receives the views mapped before the superclass is constructed.
	private RechargeRewardBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
		// The casts assume the layout matches the slot plan: slots 2, 5, 3 and 4 must hold
		// bindings of these types and slots 6 and 7 text views, or a ClassCastException is thrown.
		super(bindingComponent, root,
			(ImageHolderBinding2) bindings[2],
			(RecyclerBinding3) bindings[5],
			(TextHolderBinding2) bindings[3],
			(android.widget.TextView) bindings[6],
			(TextCardBinding3) bindings[4],
			(android.widget.TextView) bindings[7]
			);
		androidx.databinding.ViewDataBinding header = super.includeHeader;
		// Each include is registered as a contained binding only when it is non-null; a null
		// include is skipped here.
		if (header != null) {
			setContainedBinding(header);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		androidx.databinding.ViewDataBinding body = super.includeBody;
		if (body != null) {
			setContainedBinding(body);
		}
		androidx.databinding.ViewDataBinding footer = super.includeFooter;
		if (footer != null) {
			setContainedBinding(footer);
		}
		androidx.databinding.ViewDataBinding content = super.includeContent;
		if (content != null) {
			setContainedBinding(content);
		}
		// Stores this binding on the root under the dataBinding id, so code that reads that tag
		// from the root gets this instance.
		root.setTag(R.id.dataBinding, this);
		// Called last, once every child is linked, so the first pass covers all of them.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
		// Clearing first means changes reported while the children run set their bits again.
		executeBindingsOn(super.includeHeader);
		executeBindingsOn(super.includeFooter);
		executeBindingsOn(super.includeContent);
		executeBindingsOn(super.includeBody);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (super.includeHeader.hasPendingBindings())
			return true;
		if (super.includeFooter.hasPendingBindings())
			return true;
		if (super.includeContent.hasPendingBindings())
			return true;
		if (super.includeBody.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any of bits 0x1 to 0x8; for example, a mask of 0x6 becomes 0x10, which is
			// still nonzero and pending.
			this.dirtyFlags = 0x10;
		}
		super.includeHeader.invalidateAll();
		super.includeFooter.invalidateAll();
		super.includeContent.invalidateAll();
		super.includeBody.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int localFieldId, Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int index, Object obj, int localFieldId) {
		// Index 0 is the TextHolderBinding2 child (bit 0x1), 1 the RecyclerBinding3 child (0x2), 2
		// the ImageHolderBinding2 child (0x4) and 3 the TextCardBinding3 child (0x8); other
		// indexes return false.
		switch(index) {
			case 0: {
				TextHolderBinding2 binding = (TextHolderBinding2) obj;
				return onChangeIncludeFooter(localFieldId);
			}
			case 1: {
				RecyclerBinding3 binding = (RecyclerBinding3) obj;
				return onChangeIncludeBody(localFieldId);
			}
			case 2: {
				ImageHolderBinding2 binding = (ImageHolderBinding2) obj;
				return onChangeIncludeHeader(localFieldId);
			}
			case 3: {
				TextCardBinding3 binding = (TextCardBinding3) obj;
				boolean changed = true;
				// Only field id 0 sets the bit; other ids return false.
				if (localFieldId == 0) {
					synchronized(this) {
						this.dirtyFlags |= 0x8;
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
	 * This handler and the two after it each mark one include's bit and return true only for field
	 * id 0.
	 */
	public final boolean onChangeIncludeFooter(int localFieldId) {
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
	public final boolean onChangeIncludeBody(int localFieldId) {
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
	public final boolean onChangeIncludeHeader(int localFieldId) {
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

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// The same owner is forwarded to every include.
		super.includeHeader.setLifecycleOwner(owner);
		super.includeFooter.setLifecycleOwner(owner);
		super.includeContent.setLifecycleOwner(owner);
		super.includeBody.setLifecycleOwner(owner);
	}

}
