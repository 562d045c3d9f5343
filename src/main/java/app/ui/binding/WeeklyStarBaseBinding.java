/*
 * Abstract holder for a campaign reward layout: it stores three included bindings and five views,
 * including a RecyclerView, plus a nullable CampaignRewardDialog variable that subclasses set
 * through bindItem. inflate builds an instance from the dialog_weekly_star_reward layout,
 * unattached, with the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog4.CampaignRewardDialog;

public abstract class WeeklyStarBaseBinding extends ViewDataBinding {

	// view holders
	@NonNull
	public final TextView title;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final AbstractCampaignImageBinding avatar;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final AbstractTitleTextBinding status;
	@NonNull
	public final AbstractCampaignTextBinding stats;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final TextView note;

	// variables
	@Nullable
	public CampaignRewardDialog item;

	// binding

	public WeeklyStarBaseBinding(@Nullable Object component, @NonNull View root, TextView dialogTitle, ConstraintLayout dialogContainer, AbstractCampaignImageBinding orgAvatar, ImageView dialogIcon, AbstractTitleTextBinding state, AbstractCampaignTextBinding campaignState, RecyclerView recyclerList, TextView dialogMessage) {
		// Reserves four local observable field slots, one per case handled in
		// WeeklyStarDialogBinding.onFieldChange.
		super(component, root, 4);
		this.title = dialogTitle;
		this.container = dialogContainer;
		this.avatar = orgAvatar;
		this.icon = dialogIcon;
		this.status = state;
		this.stats = campaignState;
		this.list = recyclerList;
		this.note = dialogMessage;

		// These reads dereference the included bindings, so all three must be non-null when the
		// constructor runs.
		ImageView avatarView = avatar.campaignImageView;

		TextView stateTitle = status.titleView;

		TextView statsInfo = stats.campaignTextView;
	}

	/**
	 * In WeeklyStarDialogBinding this stores the item, raises dirty bit 0x10 and requests a
	 * rebind.
	 */
	public abstract void bindItem(CampaignRewardDialog v);

	public static final int sViewIndex = 0;

	public static WeeklyStarBaseBinding inflate(android.view.LayoutInflater inflater) {
		return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_weekly_star_reward, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
