/*
 * Binds a CampaignRewardDialog to a campaign reward layout. bindItem, or setVariable with id 4,
 * stores the item and raises a dirty bit. executeBindings then reads the item's campaignCmd
 * LiveData, registering it as local field 0 so later changes raise bit 0x1 through onFieldChange,
 * and fills the title, icon and note views from the command. The same item is pushed into three
 * included bindings, which invalidateAll, hasPendingBindings and setLifecycleOwner also reach.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog4.CampaignRewardDialog;
import app.binding.ViewBindingAdapter;
import app.livedata.SafeLiveData;
import app.text.StringCodec;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CommonCampaignDialogCmd;

/**
 * DataBinding implementation to {@link CampaignRewardDialog} for weekly star.
 */
public final class WeeklyStarDialogBinding extends WeeklyStarBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		// The three includes sit inside the view in slot 1 and go to slots 5, 6 and 7 with layouts
		// nyt, nys and nyn; the view with id i0o goes to slot 8.
		sIncludes.setIncludes(1,
				new String[]{StringCodec.decode("tract_include_dialog_weekly_star_reward_85546906ex"), StringCodec.decode("tract_include_dialog_weekly_star_reward_58495842ex"), StringCodec.decode("tract_include_dialog_weekly_star_reward_1392337741ex")},
				new int[]{5,6,7},
				new int[]{R.layout.nyt, R.layout.nys, R.layout.nyn});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.i0o, 8);
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	// binding

	public WeeklyStarDialogBinding(@NonNull View root, @NonNull DataBindingComponent component) {
		this(component, root,
				ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
	}

	private WeeklyStarDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
		// Slots map as 1 container, 2 note, 3 icon, 4 title, 5 avatar, 6 status, 7 stats and 8
		// list.
		super(component, root, (TextView) bindings[4],
				(ConstraintLayout) bindings[1],
				(AbstractCampaignImageBinding) bindings[5],
				(ImageView) bindings[3],
				(AbstractTitleTextBinding) bindings[6],
				(AbstractCampaignTextBinding) bindings[7],
				(RecyclerView) bindings[8],
				(TextView) bindings[2]);
		this.title.setTag(null);
		this.container.setTag(null);
		ViewDataBinding avatar = this.avatar;
		if (avatar != null) {
			setContainedBinding(avatar);
		}
		this.icon.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		ViewDataBinding status = this.status;
		if (status != null) {
			setContainedBinding(status);
		}
		ViewDataBinding stats = this.stats;
		if (stats != null) {
			setContainedBinding(stats);
		}
		this.note.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are copied and cleared together under the lock, so a change arriving during
			// this pass stays set for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		CampaignRewardDialog item = this.item;
		// 0x1: campaign command data, 0x10: item, 0x20: full rebind
		long itemDirty = dirtyFlags & 0x31L;
		String actionText;
		String cmdTitle;
		String iconUrl;
		int actionVisibility;
		int titleColor;
		int iconVisibility;
		if (itemDirty != 0L) {
			SafeLiveData<CommonCampaignDialogCmd> campaignCmd;
			if (item != null) {
				campaignCmd = item.campaignCmd;
			} else {
				campaignCmd = null;
			}
			// Re-registering on each dirty pass moves the observer to the current item's LiveData,
			// or drops it when item is null.
			updateLiveDataRegistration(0, campaignCmd);
			CommonCampaignDialogCmd cmd;
			if (campaignCmd != null) {
				cmd = campaignCmd.getValue();
			} else {
				cmd = null;
			}
			// With no command, the text and URL become null and the color 0, which as an ARGB int
			// is fully transparent.
			if (cmd != null) {
				titleColor = cmd.getTitleColorValue();
				iconUrl = cmd.getButtonImgUrl();
				cmdTitle = cmd.getTitle();
			} else {
				cmdTitle = null;
				iconUrl = null;
				titleColor = 0;
			}
			boolean hasIcon = iconUrl != null;
			boolean noIcon = iconUrl == null;
			if (itemDirty != 0L) {
				dirtyFlags |= hasIcon ? 128L : 64L;
			}
			if ((dirtyFlags & 0x31L) != 0L) {
				dirtyFlags |= noIcon ? 2560L : 1280L;
			}
			iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
			// Example: iconUrl null gives the r65 text with the title VISIBLE and the icon GONE; a
			// non-null URL gives the r7c text with the title GONE and the icon VISIBLE.
			actionText = title.getResources().getString(noIcon ? R.string.r65 : R.string.r7c);
			actionVisibility = noIcon ? View.VISIBLE : View.GONE;
		} else {
			actionText = null;
			cmdTitle = null;
			iconUrl = null;
			actionVisibility = 0;
			titleColor = 0;
			iconVisibility = 0;
		}
		// Example: a LiveData update sets only 0x1, so these view writes run but the 0x30 block
		// below does not re-send the item to the includes.
		if ((0x31L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(title, actionText);
			title.setVisibility(actionVisibility);
			icon.setVisibility(iconVisibility);
			ViewBindingAdapter.loadImage(icon, iconUrl, null);
			TextViewBindingAdapter.setText(note, cmdTitle);
			note.setTextColor(titleColor);
		}
		if ((dirtyFlags & 0x30L) != 0L) {
			// Runs for bindItem (0x10) or invalidateAll (0x20), handing the same item, possibly
			// null, to all three includes.
			avatar.setInfo(item);
			status.setInfo(item);
			stats.setInfo(item);
		}
		// Included bindings run after their input is set, so they see the new item in this same
		// pass.
		executeBindingsOn(avatar);
		executeBindingsOn(status);
		executeBindingsOn(stats);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return avatar.hasPendingBindings() || status.hasPendingBindings() || stats.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
		}
		avatar.invalidateAll();
		status.invalidateAll();
		stats.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 4 is the only variable accepted; any other id returns false.
		if (4 == variableId) {
			bindItem((CampaignRewardDialog) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void bindItem(CampaignRewardDialog v) {
		this.item = v;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		// notifyPropertyChanged reports id 4 to observers of this binding; requestRebind then
		// schedules executeBindings.
		notifyPropertyChanged(4);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case sets its own bit when fieldId is 0. Only local field 0 is registered in
		// executeBindings, to the campaignCmd LiveData, and its bit 0x1 falls inside the 0x31 mask
		// that rewrites the command views.
		switch (localFieldId) {
			case 0 :
				return onChangeStatus(fieldId);
			case 1 :
				return onChangeTitle(fieldId);
			case 2 :
				return onChangeCount(fieldId);
			case 3 :
				return onChangeStats((AbstractCampaignTextBinding) object, fieldId);
		}
		return false;
	}

	public boolean onChangeStatus(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public boolean onChangeTitle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public boolean onChangeCount(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStats(AbstractCampaignTextBinding object, int fieldId) {
		if (fieldId == 0) {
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
		// The includes get the same owner so their LiveData bindings follow this binding's
		// lifecycle.
		avatar.setLifecycleOwner(lifecycleOwner);
		status.setLifecycleOwner(lifecycleOwner);
		stats.setLifecycleOwner(lifecycleOwner);
	}
}
