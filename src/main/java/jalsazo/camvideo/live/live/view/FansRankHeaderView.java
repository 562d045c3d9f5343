/*
 * Shows the top three entries of a ranked user list as a header. Each slot gets an avatar with
 * frame, a nickname, an age badge styled by gender, short-formatted coins, a level icon, a rank
 * icon and a click listener. bindRankList is the entry point: it hides or fills slots by list
 * size, calls bindFirstRank and bindSecondRank, fills the third slot itself, then picks header,
 * footer and icon images from its boolean flag. All views come from one lazily inflated
 * ProfileCardBinding that the constructor forces at once.
 */
package jalsazo.camvideo.live.live.view;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper;

import kotlin.jvm.functions.Function1;

import lazy.Lazy;
import lazy.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.dialog4.DismissOrInvokeClickListener;

import app.live.floatanim.FansRankHeaderInflater;

import app.live.model2.UserListInfo;

import app.ui.binding2.ProfileCardBinding;

import app.config13.LevelConfigHelper;

import app.live.ui2.RankIconHelper;

import app.image3.ValueHolder;

import app.kv.ViewUtils;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class FansRankHeaderView extends ConstraintLayoutWrapper {
    public static final int $stable;
    public final Lazy bindingLazy;
    /**
     * Held for callers to set and read; each slot's click listener is built from its entry, this
     * view and the slot's rank index.
     */
    public Function1<? super String, Unit> onHeaderItemClickListener;

    static {
        $stable = 0;
    }

    /**
     * A null bagResItem yields a null frame URL and type, so the avatar gets no frame;
     * R.mipmap.lip is passed wrapped in a ValueHolder.
     */
    public static void bindAvatar(AvatarImageView avatarImageView, String url, BagResItem bagResItem) {
        String frameUrl;
        String frameType;
        if (bagResItem != null) {
            frameUrl = bagResItem.getRscUrl();
        } else {
            frameUrl = null;
        }
        if (bagResItem != null) {
            frameType = bagResItem.getRscType();
        } else {
            frameType = null;
        }
        AvatarImageView.setAvatarWithOptions(avatarImageView, url, frameUrl, frameType, 0.0f, new ValueHolder(Integer.valueOf(R.mipmap.lip)));
    }

    private final ProfileCardBinding getMBinding() {
        // The first call runs FansRankHeaderInflater; later calls return the same binding
        // instance.
        return (ProfileCardBinding) this.bindingLazy.getValue();
    }

    /**
     * Callers pass isFemale as the flag: true picks the go2 background with the lvu left icon,
     * false picks go5 with lvv. The other three drawable slots are cleared, and the number shows
     * as plain text, e.g. 23 shows "23".
     */
    public final void setRankBadge(int age, TextView textView, boolean gender) {
        if (gender) {
            textView.setBackgroundResource(R.drawable.go2);
            textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.mipmap.lvu, null), (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            textView.setBackgroundResource(R.drawable.go5);
            textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.mipmap.lvv, null), (Drawable) null, (Drawable) null, (Drawable) null);
        }
        textView.setText(String.valueOf(age));
    }

    public final void bindFirstRank(UserListInfo userListInfo, boolean z) {
        bindAvatar(getMBinding().avatarImage, userListInfo.getAvatarUrl(), userListInfo.getAvatarFrame());
        getMBinding().firstNicknameText.setText(userListInfo.getNickname());
        TextView textView = getMBinding().firstRankBadge;
        setRankBadge(userListInfo.getAge(), textView, userListInfo.isFemale());
        getMBinding().firstCoinsText.setText(ViewUtils.formatCountShort(userListInfo.getDisplayCoins()));
        List<LevelConfig> levels = LevelConfigHelper.primaryLevels;
        // User-type entries show their cash level and others their specie level; isCashType is the
        // inverse, so a user-type entry passes its cash level with false.
        int specieLevel = userListInfo.isUserType() ? userListInfo.getCashLevel() : userListInfo.getSpecieLevel();
        boolean isCashType = true ^ userListInfo.isUserType();
        LevelConfigHelper.loadLevelIcon(specieLevel, getMBinding().giftIcon, isCashType);
        // The listener gets the rank index (1 here, 2 and 3 for the other ranks).
        getMBinding().containerView.setOnClickListener(new DismissOrInvokeClickListener(userListInfo, this, 1));
        // The same flag z goes to RankIconHelper with the rank number here and drives the image
        // set in bindRankList, so one flag styles every slot alike.
        getMBinding().moreImage.setImageResource(RankIconHelper.getRankIcon(1, z));
    }

    public final Function1<String, Unit> getOnHeaderItemClickListener() {
        return (Function1<String, Unit>) this.onHeaderItemClickListener;
    }

    public final void setOnHeaderItemClickListener(Function1<? super String, Unit> function1) {
        this.onHeaderItemClickListener = function1;
    }

    public final void bindSecondRank(UserListInfo userListInfo, boolean z) {
        // Follows the same steps as bindFirstRank, applied to the second slot's views with rank
        // index 2.
        bindAvatar(getMBinding().badgeAvatar, userListInfo.getAvatarUrl(), userListInfo.getAvatarFrame());
        getMBinding().secondNicknameText.setText(userListInfo.getNickname());
        TextView textView = getMBinding().secondRankBadge;
        setRankBadge(userListInfo.getAge(), textView, userListInfo.isFemale());
        getMBinding().secondCoinsText.setText(ViewUtils.formatCountShort(userListInfo.getDisplayCoins()));
        List<LevelConfig> levels = LevelConfigHelper.primaryLevels;
        int specieLevel = userListInfo.isUserType() ? userListInfo.getCashLevel() : userListInfo.getSpecieLevel();
        boolean isCashType = true ^ userListInfo.isUserType();
        LevelConfigHelper.loadLevelIcon(specieLevel, getMBinding().nameImage, isCashType);
        getMBinding().rootView.setOnClickListener(new DismissOrInvokeClickListener(userListInfo, this, 2));
        getMBinding().coinImage.setImageResource(RankIconHelper.getRankIcon(2, z));
    }

    public final void bindRankList(List list, boolean z) {
        ViewUtils.setGoneIfHidden(getMBinding().cardLayout, true);
        // The list must hold at least one entry: an empty list reaches the last branch, whose
        // get(0) throws IndexOutOfBoundsException. Entries after index 2 are never read.
        if (list.size() == 1) {
            // With one entry, the second and third avatars get the R.mipmap.lo_ image instead of
            // user data, and the layouts switch to the single-rank arrangement.
            getMBinding().statusLayout.setVisibility(View.GONE);
            getMBinding().badgeAvatar.setImageResource(R.mipmap.lo_);
            getMBinding().singleRankLayout.setVisibility(View.VISIBLE);
            getMBinding().infoLayout.setVisibility(View.GONE);
            getMBinding().ownerAvatar.setImageResource(R.mipmap.lo_);
            getMBinding().crownLayout.setVisibility(View.VISIBLE);
            bindFirstRank((UserListInfo) list.get(0), z);
        } else if (list.size() == 2) {
            // With two entries, only the third avatar gets the lo_ image, and crownLayout is
            // shown.
            getMBinding().infoLayout.setVisibility(View.GONE);
            getMBinding().ownerAvatar.setImageResource(R.mipmap.lo_);
            getMBinding().crownLayout.setVisibility(View.VISIBLE);
            bindFirstRank((UserListInfo) list.get(0), z);
            bindSecondRank((UserListInfo) list.get(1), z);
        } else {
            bindFirstRank((UserListInfo) list.get(0), z);
            bindSecondRank((UserListInfo) list.get(1), z);
            // The third slot is filled here with the same steps as bindFirstRank, using rank index
            // 3.
            UserListInfo userListInfo = (UserListInfo) list.get(2);
            bindAvatar(getMBinding().ownerAvatar, userListInfo.getAvatarUrl(), userListInfo.getAvatarFrame());
            getMBinding().thirdNicknameText.setText(userListInfo.getNickname());
            TextView textView = getMBinding().thirdRankBadge;
            setRankBadge(userListInfo.getAge(), textView, userListInfo.isFemale());
            getMBinding().thirdCoinsText.setText(ViewUtils.formatCountShort(userListInfo.getDisplayCoins()));
            List<LevelConfig> levels = LevelConfigHelper.primaryLevels;
            int specieLevel = userListInfo.isUserType() ? userListInfo.getCashLevel() : userListInfo.getSpecieLevel();
            boolean isCashType = true ^ userListInfo.isUserType();
            LevelConfigHelper.loadLevelIcon(specieLevel, getMBinding().levelIcon, isCashType);
            getMBinding().listView.setOnClickListener(new DismissOrInvokeClickListener(userListInfo, this, 3));
            getMBinding().nickNameIcon.setImageResource(RankIconHelper.getRankIcon(3, z));
        }
        // z picks one of two image sets for header, footer and avatarIcon; the early return keeps
        // the false-branch images from overwriting them.
        if (z) {
            getMBinding().headerImage.setImageResource(R.mipmap.loc);
            getMBinding().footerImage.setImageResource(R.mipmap.loa);
            getMBinding().avatarIcon.setImageResource(R.mipmap.log);
            return;
        }
        getMBinding().headerImage.setImageResource(R.mipmap.lod);
        getMBinding().footerImage.setImageResource(R.mipmap.lob);
        getMBinding().avatarIcon.setImageResource(R.mipmap.loh);
    }

    public FansRankHeaderView(FragmentActivity activity, AttributeSet attributeSet) {
        super(activity, attributeSet);
        // LazyThreadSafetyMode.NONE gives no thread synchronization, so the binding must only be touched from
        // one thread. addView reads it right away, so inflation happens here.
        this.bindingLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new FansRankHeaderInflater(activity, this));
        addView(getMBinding().getRoot());
    }
}
