/*
 * Abstract holder for a reward dialog's views: it stores four included bindings plus a
 * RecyclerView and four TextViews, then takes icon, badge and divider from inside the includes so
 * they are reachable as direct fields. inflate creates a binding for the dialog_vip_card_reward
 * layout with no parent, unattached, using the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VipRewardBaseBinding extends ViewDataBinding {

	// views
	@NonNull
	public final View divider;
	@NonNull
	public final TextView caption;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final ImageView badge;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final TextView note;
	@NonNull
	public final TextView title;
	@NonNull
	public final ViewHolderBinding footer;
	@NonNull
	public final BaseBinding2 rewardState;
	@NonNull
	public final ImageBindingBase5 rewardBadge;
	@NonNull
	public final ImageBinding7 rewardIcon;

	// binding

	public VipRewardBaseBinding(@Nullable Object component, @NonNull View root, BaseBinding2 containerState, ImageBinding7 containerIcon, ImageBindingBase5 containerBadge, RecyclerView recyclerList, TextView textTitle, TextView textSubtitle, TextView textCaption, TextView textNote, ViewHolderBinding viewFooter) {
		// Reserves four local observable field slots, matching the four onFieldChange cases in
		// VipCardRewardDialogBinding.
		super(component, root, 4);
		rewardState = containerState;
		rewardIcon = containerIcon;
		rewardBadge = containerBadge;
		list = recyclerList;
		title = textTitle;
		subtitle = textSubtitle;
		caption = textCaption;
		note = textNote;
		footer = viewFooter;

		// Must come after the include assignments above, because these read fields of rewardIcon,
		// rewardBadge and footer.
		icon = rewardIcon.imageView;
		badge = rewardBadge.imageView;
		divider = footer.viewRoot;
	}

	public static final int sViewIndex = 0;

	public static VipRewardBaseBinding inflate(android.view.LayoutInflater inflater) {
		return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_vip_card_reward, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
