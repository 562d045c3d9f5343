/*
 * BaseQuickAdapter for a ranked list of FansMember entries, bound from layout l4c. For ranks 1 to
 * 3, a medal image in kzk is shown. For ranks above 3, and only then, the number is shown as text
 * in ie9. Each row also loads the avatar with its decoration frame, using a lazily created
 * placeholder drawable, along with the member icon, the nickname and a short form of the score.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.image3.ImageLoader;
import app.image3.ValueHolder;
import app.live.model2.FansMember;
import app.live.model2.RankScore;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.FansInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.bag.PersonalDecorationsData;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class UserRankBinder extends com.chad.library.adapter.base.BaseQuickAdapter {

	public final Context context;

	/**
	 * Created on first use without locking (LazyThreadSafetyMode.NONE), so it must be read only
	 * from the binding thread.
	 */
	public final Lazy placeholderDrawable = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlaceholderIconLambda(this));

	public UserRankBinder(FragmentActivity fragment) {
		super(R.layout.l4c, null);
		// The activity is kept as the context for image loading.
		this.context = fragment;
	}

	@Override
	public final void convert(com.chad.library.adapter.base.BaseViewHolder helper, Object o_item) {
		final var item = (FansMember) o_item;
		final RankScore rankScore = item.getIntimacyInfo();
		// kzk is visible when there is no rank info or the rank is 3 or less; ie9 gets the
		// opposite condition, so exactly one of the two is visible.
		boolean isHide = !(rankScore != null && rankScore.getRank() > 3);
		helper.setVisible(R.id.kzk, isHide);
		final RankScore rankScore1 = item.getIntimacyInfo();
		helper.setVisible(R.id.ie9, rankScore1 != null && rankScore1.getRank() > 3);
		final RankScore rank = item.getIntimacyInfo();
		final Integer rankNum = rank != null ? rank.getRank() : null;
		// Rank 1 selects lvt, 2 selects lvq and 3 selects lvr; any other rank, or a missing one,
		// leaves the id at 0.
		int imageResId = 0;
		if (rankNum != null && rankNum.intValue() == 1) {
			imageResId = R.mipmap.lvt;
		} else if (rankNum != null && rankNum.intValue() == 2) {
			imageResId = R.mipmap.lvq;
		} else if (rankNum != null && rankNum.intValue() == 3) {
			imageResId = R.mipmap.lvr;
		}
		helper.setImageResource(R.id.kzk, imageResId);
		final AvatarImageView avatarImageView = (AvatarImageView) helper.getView(R.id.ivAvatar);
		final String avatarUrl = item.getAvatarUrl();
		final PersonalDecorationsData decor_data = item.getPackageItems();
		final BagResItem rscUrl_ = (decor_data == null) ? null : decor_data.getAvatarFrame();
		final String rscUrl = (rscUrl_ == null) ? null : rscUrl_.getRscUrl();
		final PersonalDecorationsData packageItems = item.getPackageItems();
		final BagResItem avatarFrame = (packageItems == null) ? null : packageItems.getAvatarFrame();
		final String rscType = (avatarFrame == null) ? null : avatarFrame.getRscType();
		final Lazy lazy = placeholderDrawable;
		// The placeholder is wrapped in a ValueHolder and passed with a 0.0f value to
		// setAvatarWithOptions.
		final ValueHolder avatarUpdate = new ValueHolder((Drawable) lazy.getValue());
		AvatarImageView.setAvatarWithOptions(
				avatarImageView,
				avatarUrl,
				rscUrl,
				rscType,
				0.0f,
				avatarUpdate);
		final Lazy held = ImageLoader.serviceLazy;
		final Context ctx = this.context;
		final ImageView imageView = (ImageView) helper.getView(R.id.k05);
		final FansInfo memberInfo = item.getMemberInfo();
		ImageLoader.loadWithOptions(
				ctx, imageView, (memberInfo == null) ? null : memberInfo.getMemberIcon());
		helper.setText(R.id.igc, item.getNickname());
		final RankScore rankScore2 = item.getIntimacyInfo();
		// With no rank info this sets the text "null", but ie9 is hidden in that case by the
		// visibility rule above.
		helper.setText(R.id.ie9, String.valueOf(rankScore2 != null ? rankScore2.getRank() : null));
		final RankScore rankScore3 = item.getIntimacyInfo();
		// The score is formatted by ViewUtils.formatCountShort, and the text is null when there is
		// no rank info.
		helper.setText(R.id.ik6, rankScore3 != null ? app.kv.ViewUtils.formatCountShort(rankScore3.getScore()) : null);
	}
}
