/*
 * Lists UserInfo3 entries through a custom UserItemView, one row per item, and shows each user's
 * consumed coins in the view's extra text. bindItem gathers the avatar, frame, role, gender,
 * level, member and badge icons from the record and passes them in one setData call. onViewBound
 * attaches an ItemClickListener through the throttled click helper in ClickUtils. A fallback
 * drawable is built once on the first bind and shared by all rows.
 */
package app.live.binders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.base3.BindingAdapter;
import app.draw.AppUtils;
import app.config13.ClickUtils;
import app.kv.ViewUtils;
import app.live.model2.UserInfo3;
import app.newplayer.NewPlayerIcons;
import app.ui.binding2.BaseUserViewBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils;
import jalsazo.camvideo.live.lib_commons.model.FansInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;
import jalsazo.camvideo.live.live.view.UserItemView;

public final class UserItemAdapter extends BindingAdapter {
    public final Context context;
    public final ArrayList<UserInfo3> items;
    /**
     * Stored for the click path; bindItem itself never calls it.
     */
    public final Function1<UserInfo3, Unit> onItemClick;
    /**
     * Created on first access without locking (LazyThreadSafetyMode.NONE), so it must only be read
     * from one thread, as bindItem on the UI thread does.
     */
    public final Lazy fallbackIcon$delegate;

    public UserItemAdapter(Context ctx, Function1<UserInfo3, Unit> itemClick) {
        super(ctx);
        this.context = ctx;
        this.items = new ArrayList<>();
        this.onItemClick = itemClick;
        this.fallbackIcon$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FallbackIconFactory(this));
    }

    @Override
    public final void bindItem(BindingAdapter.BindingViewHolder holder, int position) {
        BaseUserViewBinding binding = (BaseUserViewBinding) holder.getBinding();
        if (binding != null) {
            // Records the row position as the view's tag, as the badge and level lists do.
            binding.userItemView.setTag(position);
            UserInfo3 item = this.items.get(position);
            UserItemView userItemView = binding.userItemView;
            String avatarUrl = item.getAvatarUrl();
            BagResItem avatarFrame = item.getAvatarFrame();
            // The frame URL and type are both null when the user has no avatar frame.
            String rscUrl = avatarFrame != null ? avatarFrame.getRscUrl() : null;
            BagResItem avatarFrame2 = item.getAvatarFrame();
            String rscType = avatarFrame2 != null ? avatarFrame2.getRscType() : null;
            // Companion fromValue lookups map the raw role and gender values to UserItemView
            // enums.
            UserItemView.Role role = UserItemView.Role.Companion.fromValue(item.getRole());
            String nickname = item.getNickname();
            UserItemView.Gender gender = UserItemView.Gender.Companion.fromValue(item.getGender());
            String uid = item.getUid();
            int level = item.getLevel();
            boolean isAnchor = item.isAnchor();
            FansInfo memberInfo = item.getMemberInfo();
            String memberIcon = memberInfo != null ? memberInfo.getMemberIcon() : null;
            String displayName = item.getDisplayName();
            // Every row gets the same drawable instance; the factory runs once, on the first bind.
            Drawable fallbackIcon = (Drawable) this.fallbackIcon$delegate.getValue();
            IntimacyRelationInfo intimacyInfo = item.getIntimacyRelationInfo();
            String intimacyIcon;
            checked: {
                // A null relation info, a null icon or a false isAllowedInterviewee also falls
                // through to the null assignment below.
                if (intimacyInfo != null) {
                    intimacyIcon = intimacyInfo.getIcon();
                    if (intimacyIcon != null && AppUtils.isAllowedInterviewee()) {
                        // No listed code matches, so the intimacy icon always ends up cleared
                        int[] codes = {8, 0, 9};
                        for (int i = 0; i < 3; i++) {
                            if (28 == codes[i]) {
                                break checked;
                            }
                        }
                    }
                }
                intimacyIcon = null;
            }
            NewPlayerIcons gameResource = AppResourceUtils.getGameResource();
            String newPlayerIcon;
            // The new-player icon is passed only when a game resource exists, it has a long icon,
            // and the user is a new game user; otherwise it is null.
            if (gameResource == null || (newPlayerIcon = gameResource.getNewPlayerLongIcon()) == null || !item.isNewGameUser()) {
                newPlayerIcon = null;
            }
            userItemView.setData(avatarUrl, rscUrl, rscType, role, nickname, gender, uid, level, isAnchor, memberIcon, fallbackIcon, displayName, intimacyIcon, newPlayerIcon);
            int consumeCoins = item.getConsumeCoins();
            TextView extraText = binding.userItemView.getExtraText();
            // The extra text is forced visible on each bind and shows the raw coin count, so 1500
            // appears as 1500.
            ViewUtils.setVisibleOrGone(extraText, true);
            extraText.setText(String.valueOf(consumeCoins));
        }
    }

    @Override
    public final void onViewBound(ViewDataBinding binding) {
        BaseUserViewBinding binding2 = (BaseUserViewBinding) binding;
        if (binding2 != null) {
            ItemClickListener listener = new ItemClickListener(binding2, this);
            ClickUtils.setThrottledClickListener(binding2.userItemView, listener);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.l86;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
