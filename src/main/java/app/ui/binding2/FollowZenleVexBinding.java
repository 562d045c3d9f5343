/*
 * Binds the gift guide layout to an AnchorGuideDialog. The constructors map the view tree into
 * seven slots, give the includes and the title text to the base, register the includes and tag the
 * root with this instance. setGift stores the item and sets a dirty bit. executeBindings clears
 * the bits, passes the item to both includes when it or a full invalidation is pending, then runs
 * the includes' own bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenlevex.AnchorGuideDialog;
import jalsazo.camvideo.live.R;

public final class FollowZenleVexBinding extends FollowZenleVexBaseBinding {

	/** Included layouts of this binding. */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_MAP = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);

	/** Views with an id, mapped to their binding index. */
	public static final SparseIntArray VIEW_IDS;

	static {
		// Layout names are stored rotated and put back together here.
		String[] name = new String[1];
		// % binds tighter than -, so split is 55 - 2 = 53, and the two characters from index 53 to
		// the end are moved in front of the first 53.
		int split = 55 - 2 % 55;
		String head = "tract_include_dialog_room_follow_gift_guide_399347345ex".substring(0, split);
		name[0] = "tract_include_dialog_room_follow_gift_guide_399347345ex".substring(split, 55).concat(head);
		// The view in slot 1 contains one include, inflated from layout nub, whose binding goes
		// into slot 4; the next call puts the include inside slot 2's view into slot 3, and the
		// constructor casts these as guideBody and guideHeader.
		BINDING_MAP.setIncludes(1, name, new int[]{4}, new int[]{R.layout.nub});
		name = new String[1];
		int split1 = 56 - 2 % 56;
		String head1 = "tract_include_dialog_room_follow_gift_guide_1567696514ex".substring(0, split1);
		name[0] = "tract_include_dialog_room_follow_gift_guide_1567696514ex".substring(split1, 56).concat(head1);
		BINDING_MAP.setIncludes(2, name, new int[]{3}, new int[]{R.layout.nua});
		// Views found by id fill slots 5 and 6; with slots 0 to 4 this gives the seven slots
		// mapBindings is asked for.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.i8t, 5);
		VIEW_IDS.put(R.id.ks7, 6);
	}

	public long dirtyFlags = -1L;

	public FollowZenleVexBinding(View root, androidx.databinding.DataBindingComponent binding) {
		this(binding, root, androidx.databinding.ViewDataBinding.mapBindings(binding, root, 7, BINDING_MAP, VIEW_IDS));
	}

	private FollowZenleVexBinding(androidx.databinding.DataBindingComponent binding, View root, Object[] bindings) {
		super(binding, root, (BaseImageItemBinding) bindings[3], // include
			(TextView) bindings[5], (BaseTextEventBinding) bindings[4]);
		ImageView avatar = (ImageView) bindings[6];
		if (guideHeader != null) {
			setContainedBinding(guideHeader);
		}
		((FrameLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		((FrameLayout) bindings[2]).setTag(null);
		if (guideBody != null) {
			setContainedBinding(guideBody);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		AnchorGuideDialog item = gift;
		// 0xc covers 0x4 from setGift and 0x8 from invalidateAll, so a run flagged only by an
		// include change (0x1 or 0x2) skips passing the item. Example: after setGift the flags are
		// 0x4, and 0x4 & 0xc is nonzero, so both includes get the item.
		if ((dirtyFlags & 0xcL) != 0L) {
			guideHeader.setItem(item);
			guideBody.setItem(item);
		}

		// Run the pending bindings of the included layouts.
		executeBindingsOn(guideHeader);
		executeBindingsOn(guideBody);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		// Return the flagged pending state of the contained bindings.
		if (guideHeader.hasPendingBindings()) {
			return true;
		}
		if (guideBody.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		guideHeader.invalidateAll();
		guideBody.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean setVariable(int varId, Object var) {
		boolean variableSet = true;
		// Variable id 4 is the same id setGift announces with notifyPropertyChanged; any other id
		// returns false.
		if (4 == varId) {
			setGift((AnchorGuideDialog) var);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(final int code, final Object data, final int flag) {
		switch (code) {
		case 0: {
			BaseImageItemBinding changedHeader = (BaseImageItemBinding) data;
			return onGiftChanged(flag);
		}
		case 1: {
			BaseTextEventBinding changedBody = (BaseTextEventBinding) data;
			if (flag == 0) {
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
			return false;
		}
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Propagate lifecycle to include(s).
		guideHeader.setLifecycleOwner(owner);
		guideBody.setLifecycleOwner(owner);
	}

	@Override
	public final void setGift(AnchorGuideDialog item) {
		this.gift = item;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(4);
		requestRebind();
	}

	public final boolean onGiftChanged(final int flag) {
		if (flag == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
