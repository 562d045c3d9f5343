/*
 * Concrete binding for a reward dialog layout that fills VipRewardBaseBinding from an eleven-slot
 * array built by mapBindings: slot 0 is the root ConstraintLayout, slots 1 to 4 are included
 * layouts and slots 5 to 10 are views found by id. It has no variables, so executeBindings only
 * clears its dirty bits and runs the four includes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach the same four includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringCodec;
import jalsazo.camvideo.live.R;

public final class VipCardRewardDialogBinding extends VipRewardBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		// The four includes under slot 0 go to slots 1 to 4 in order, with layouts ny7, nyc, ny8
		// and nyd; their tags come from StringCodec.decode.
		sIncludes.setIncludes(0,
				new String[] {StringCodec.decode("tract_include_dialog_vip_card_reward_1567175075ex"),
						StringCodec.decode("tract_include_dialog_vip_card_reward_286601529ex"),
						StringCodec.decode("tract_include_dialog_vip_card_reward_2095979364ex"),
						StringCodec.decode("tract_include_dialog_vip_card_reward_626731006ex")},
				new int[] {1,2,3,4},
				new int[] {R.layout.ny7,
						R.layout.nyc,
						R.layout.ny8,
						R.layout.nyd});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.i_u, 5);
		sViewsWithIds.put(R.id.il_, 6);
		sViewsWithIds.put(R.id.h8e, 7);
		sViewsWithIds.put(R.id.iil, 8);
		sViewsWithIds.put(R.id.kmm, 9);
		sViewsWithIds.put(R.id.i_h, 10);
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	// binding
	public VipCardRewardDialogBinding(@NonNull View root, @NonNull DataBindingComponent component) {
		this(component, root,
				ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
	}

	private VipCardRewardDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Slots map as 1 rewardState, 2 footer, 3 rewardBadge, 4 rewardIcon, 5 subtitle, 6
		// caption, 7 list, 8 note and 10 title.
		super(component, root, (BaseBinding2) bindings[1],
				(ImageBinding7) bindings[4],
				(ImageBindingBase5) bindings[3],
				(RecyclerView) bindings[7],
				(TextView) bindings[10],
				(TextView) bindings[5],
				(TextView) bindings[6],
				(TextView) bindings[8],
				(ViewHolderBinding) bindings[2]);
		ViewDataBinding state = this.rewardState;
		if (state != null) {
			// Each include is made a child so its requestRebind is routed through this binding.
			setContainedBinding(state);
		}
		ViewDataBinding icon = this.rewardIcon;
		if (icon != null) {
			setContainedBinding(icon);
		}
		ViewDataBinding badge = this.rewardBadge;
		if (badge != null) {
			setContainedBinding(badge);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		ViewDataBinding footer = this.footer;
		if (footer != null) {
			setContainedBinding(footer);
		}
		root.setTag(R.id.dataBinding, this);
		// Runs last, after every field and tag is in place, because it touches all four includes.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// Flags are cleared under the lock before the includes run, so a change raised while they
		// run leaves a new bit for the next pass.
		executeBindingsOn(rewardState);
		executeBindingsOn(footer);
		executeBindingsOn(rewardBadge);
		executeBindingsOn(rewardIcon);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Checks its own flags first, then stops at the first include with pending work.
		if (rewardState.hasPendingBindings()) {
			return true;
		}
		if (footer.hasPendingBindings()) {
			return true;
		}
		if (rewardBadge.hasPendingBindings()) {
			return true;
		}
		return rewardIcon.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is the full-rebind bit, separate from the per-field bits 0x1 to 0x8 set through
			// onFieldChange.
			mDirtyFlags = 0x10L;
		}
		rewardState.invalidateAll();
		footer.invalidateAll();
		rewardBadge.invalidateAll();
		rewardIcon.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 maps to footer (0x1), 1 to rewardState (0x2), 2 to rewardIcon (0x4) and 3
		// to rewardBadge (0x8); only fieldId 0 counts as a change, and any other id returns false
		// with the flags unchanged.
		switch (localFieldId) {
			case 0 :
				return onChangeFooter(fieldId);
			case 1 :
				return onChangeRewardState(fieldId);
			case 2 :
				return onChangeRewardIcon(fieldId);
			case 3 :
				return onChangeRewardBadge((ImageBindingBase5) object, fieldId);
		}
		return false;
	}

	public boolean onChangeFooter(int field) {
		if (field == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public boolean onChangeRewardState(int field) {
		if (field == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public boolean onChangeRewardIcon(int field) {
		if (field == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRewardBadge(ImageBindingBase5 component, int field) {
		if (field == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		rewardState.setLifecycleOwner(lifecycleOwner);
		footer.setLifecycleOwner(lifecycleOwner);
		rewardBadge.setLifecycleOwner(lifecycleOwner);
		rewardIcon.setLifecycleOwner(lifecycleOwner);
	}
}
