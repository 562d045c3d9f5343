/*
 * Binds a mini user entry to a UserItemView. It gathers the avatar, frame URL and type, role and
 * gender enums converted from strings, nickname, uid, level, anchor flag, member icon and intimacy
 * icon. It passes all of these in one bindUser call along with a shared placeholder drawable. A
 * fresh UserItemClickListener is attached on every bind, and it reports the uid through
 * onUserSelected.
 */
package app.live.binders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.live.model2.MiniUserInfo;
import app.draw.AppUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.FansInfo;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;
import jalsazo.camvideo.live.live.view.UserItemView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserItemBinder extends BaseQuickAdapter {
    public final Context context;
    /**
     * Optional callback; while it is null, taps only trigger the click debounce.
     */
    public Function1<? super String, Unit> onUserSelected;
    /**
     * Built by DrawableProvider on first access and reused for every row. NONE mode takes no lock,
     * so it must only be read from one thread.
     */
    public final Lazy placeholder;

    public UserItemBinder(FragmentActivity context) {
        super(R.layout.l_z, null);
        this.context = context;
        this.placeholder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DrawableProvider(this));
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        MiniUserInfo item = (MiniUserInfo) data;
        UserItemView uiv = (UserItemView) holder.getView(R.id.ixv);
        if (uiv != null) {
            String avatarUrl = item.getAvatarUrl();
            BagResItem avatarFrame = item.getAvatarFrame();
            // Frame URL and frame type are both null when the user has no avatar frame.
            String frameUrl = avatarFrame != null ? avatarFrame.getRscUrl() : null;
            BagResItem avatarFrame2 = item.getAvatarFrame();
            String frameType = avatarFrame2 != null ? avatarFrame2.getRscType() : null;
            UserItemView.Role.Companion roleCompanion = UserItemView.Role.Companion;
            String role = item.getRole();
            UserItemView.Role roleType = roleCompanion.fromValue(role);
            String nickname = item.getNickname();
            UserItemView.Gender.Companion genderCompanion = UserItemView.Gender.Companion;
            String gender = item.getGender();
            UserItemView.Gender genderType = genderCompanion.fromValue(gender);
            String uid = item.getUid();
            int level = item.getLevel();
            boolean anchor = item.isAnchor();
            Drawable placeholderDrawable = (Drawable) this.placeholder.getValue();
            FansInfo memberInfo = item.getMemberInfo();
            // Null when the user has no member info.
            String memberIcon = memberInfo != null ? memberInfo.getMemberIcon() : null;
            IntimacyRelationInfo relationInfo = item.getIntimacyRelationInfo();
            String intimacyIcon;
            // Breaking out of this labelled block keeps the icon read above; every other path
            // falls through to the null assignment below.
            resolved: {
                if (relationInfo != null) {
                    intimacyIcon = relationInfo.getIcon();
                    // The intimacy icon needs a relation, a non-null icon and an allowed
                    // interviewee (the check the other user rows make).
                    if (intimacyIcon != null && AppUtils.isAllowedInterviewee()) {
                        // The icon is only kept when one of these codes equals 28.
                        int[] codes = {8, 0, 9};
                        for (int i = 0; i < 3; i++) {
                            if (28 == codes[i]) {
                                break resolved;
                            }
                        }
                    }
                }
                intimacyIcon = null;
            }
            uiv.bindUser(avatarUrl, frameUrl, frameType, roleType, nickname, genderType, uid, level, anchor, memberIcon, placeholderDrawable, null, intimacyIcon);
        }
        // This lookup and listener run even when the user view above was not found.
        View view = holder.getView(R.id.iey);
        // A new listener per bind captures the current item, so a recycled row never reports the
        // previous user.
        view.setOnClickListener(new UserItemClickListener(view, this, item));
    }
}
