/*
 * Paging adapter that shows FansMember rows in a RecyclerView. Each holder is inflated from layout
 * l4_ and keeps its UserItemViewBinding and the click callback. On bind, the member's avatar,
 * frame, role, nickname, gender, uid, level, anchor flag and member icon go to
 * UserItemView.bindView in a single call. A throttled click listener is attached, built from the
 * holder and the item. All rows share one placeholder drawable, created lazily on first bind.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsazo.lib.images.InflaterHelper;

import app.ui.binding2.UserItemViewBinding;
import app.draw.AppUtils;
import app.live.model2.FansMember;
import androidx.paging.PagingDataAdapter;
import app.config13.ClickUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.FansInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;
import jalsazo.camvideo.live.live.view.UserItemView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserListAdapter extends PagingDataAdapter<FansMember, RecyclerView.ViewHolder> {

	public final Context context;

	/**
	 * Passed on to every holder at creation time.
	 */
	public final Function1<FansMember, Unit> clickListener;

	/**
	 * LazyThreadSafetyMode.NONE does no locking, so this must be read only on one thread, which
	 * here is the main thread during binding.
	 */
	public final Lazy placeholderDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContextIconLambda(this));

	public UserListAdapter(Context arg, Function1<FansMember, Unit> clickListener) {
		// ItemDiffCallback decides which paged items count as the same or changed.
		super(new ItemDiffCallback());
		context = arg;
		this.clickListener = clickListener;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
		final UserViewHolder holder = (UserViewHolder) viewHolder;
		final FansMember item = getItem(index);
		// Paging returns null for placeholders that are not yet loaded; the row then keeps
		// whatever it was last bound to.
		if (item == null) {
			return;
		}
		final Drawable placeholderDrawable = (Drawable) this.placeholderDrawable.getValue();
		final UserItemViewBinding binding = holder.binding;
		// A new click lambda is made on each bind, so a recycled row never fires for its previous
		// item.
		final ItemClickLambda lambda = new ItemClickLambda(holder, item);
		ClickUtils.setThrottledClickListener(binding.userItemView, lambda);
		final UserItemView userItemView = binding.userItemView;
		final String avatarUrl = item.getAvatarUrl();
		final PersonalDecorationsData packageItems = item.getPackageItems();
		// The frame URL and frame type are each read through a null-checked chain, so a member
		// without decorations yields nulls rather than throwing.
		final BagResItem rscUrl_ = (packageItems == null) ? null : packageItems.getAvatarFrame();
		final String rscUrl = (rscUrl_ == null) ? null : rscUrl_.getRscUrl();
		final PersonalDecorationsData packageItems2 = item.getPackageItems();
		final BagResItem avatarFrame = (packageItems2 == null) ? null : packageItems2.getAvatarFrame();
		final String rscType = (avatarFrame == null) ? null : avatarFrame.getRscType();
		final UserItemView.Role.Companion roleCompanion = UserItemView.Role.Companion;
		roleCompanion.getClass();
		final String role = item.getRole();
		// Role and gender strings are mapped to UserItemView enums by their companions' fromValue.
		final UserItemView.Role roleType = UserItemView.Role.Companion.fromValue(role);
		final String nickName = item.getNickname();
		final UserItemView.Gender.Companion genderCompanion = UserItemView.Gender.Companion;
		genderCompanion.getClass();
		final String gender = item.getGender();
		final UserItemView.Gender genderType = UserItemView.Gender.Companion.fromValue(gender);
		final String uid = item.getUid();
		final int level = item.getLevel();
		final boolean isAnchor = item.isAnchor();
		final FansInfo memberInfo = item.getMemberInfo();
		final String memberIcon = (memberInfo == null) ? null : memberInfo.getMemberIcon();
		final IntimacyRelationInfo intimacyRelationInfo = item.getIntimacyRelationInfo();
		// All four branches pass the same arguments except the trailing icon, and every one of
		// them passes null there.
		if (intimacyRelationInfo == null) {
			final String trailingIcon = null;
			final Drawable drawable = placeholderDrawable;
			UserItemView.bindView(
					userItemView, avatarUrl, rscUrl, rscType, roleType, nickName, genderType, uid, level, isAnchor, memberIcon, drawable, trailingIcon);
			return;
		} else {
			final String trailingIcon = intimacyRelationInfo.getIcon();
			if (trailingIcon == null) {
				final Drawable drawable = placeholderDrawable;
				UserItemView.bindView(
						userItemView, avatarUrl, rscUrl, rscType, roleType, nickName, genderType, uid, level, isAnchor, memberIcon, drawable, trailingIcon);
				return;
			} else if (!AppUtils.isAllowedInterviewee()) {
				final Drawable drawable = placeholderDrawable;
				UserItemView.bindView(
						userItemView, avatarUrl, rscUrl, rscType, roleType, nickName, genderType, uid, level, isAnchor, memberIcon, drawable, null);
				return;
			} else {
				{
				final var arr = new int[] {8,0,9};
				for (int i = 0; i < arr.length; ++i) {
					if (28 == arr[i]) break;
				}
				}
				final Drawable drawable = placeholderDrawable;
				UserItemView.bindView(
						userItemView, avatarUrl, rscUrl, rscType, roleType, nickName, genderType, uid, level, isAnchor, memberIcon, drawable, null);
				return;
			}
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final UserViewHolder holder;
		// Inflating with the parent's context lets InflaterHelper supply the layout inflater.
		final LayoutInflater inflatedHelped = InflaterHelper.inflateWithAssets(parent.getContext());
		final int layoutId = UserItemViewBinding.DEFAULT_ID;
		// attachToRoot is false because RecyclerView attaches item views itself; attaching here
		// would throw when the holder is added.
		final ViewDataBinding b = DataBindingUtil.inflate(inflatedHelped, R.layout.l4_, parent, false, null);
		holder = new UserViewHolder((UserItemViewBinding) b, clickListener);
		return holder;
	}

	/**
	 * Holds the row binding and the click callback for one recycled row view.
	 */
	public final static class UserViewHolder extends RecyclerView.ViewHolder {

		public final UserItemViewBinding binding;

		public final Function1<FansMember, Unit> clickListener;

		public UserViewHolder(UserItemViewBinding binding, Function1<? super FansMember, Unit> listener) {
			// The binding's root view becomes the holder's itemView.
			super(((ViewDataBinding) binding).getRoot());
			this.binding = binding;
			this.clickListener = (Function1<FansMember, Unit>) listener;
		}
	}
}
