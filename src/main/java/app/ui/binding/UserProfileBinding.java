package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Views of the live-room user card (layout ozl), looked up once by id: the avatar with its report
 * badge, name, gender and location, the follow animation, the level, role, member and intimacy
 * icons, the identity flexbox and the action row (follow, invite to mic, message, gift, manager,
 * report, close).
 */
public final class UserProfileBinding {
    public final View root;
    public final AvatarImageView avatarView;
    public final ImageView avatarBadge;
    public final TextView nameView;
    public final ImageView coverView;
    public final TextView giftCountView;
    public final SVGAImageView svgaView;
    public final ImageView levelIcon;
    public final ImageView giftIconOne;
    public final ImageView giftIconTwo;
    public final TextView badgeLabel;
    public final ImageView giftIconThree;
    public final ImageView giftIconFour;
    public final ImageView giftIconFive;
    public final FlexboxLayout tagFlexbox;
    public final View infoLayout;
    public final View medalContainer;
    public final TextView cityView;
    public final TextView genderView;
    public final TextView followView;
    public final TextView ageView;
    public final LinearLayout tagContainer;
    public final LinearLayout giftContainer;
    public final TextView signView;

    private UserProfileBinding(View root) {
        this.root = root;
        avatarView = root.findViewById(R.id.user_card_avatar);
        avatarBadge = root.findViewById(R.id.user_card_report);
        nameView = root.findViewById(R.id.user_card_name);
        coverView = root.findViewById(R.id.user_card_gender);
        giftCountView = root.findViewById(R.id.user_card_location);
        svgaView = root.findViewById(R.id.user_card_like_anim);
        levelIcon = root.findViewById(R.id.user_card_frame);
        giftIconOne = root.findViewById(R.id.user_card_intimacy);
        giftIconTwo = root.findViewById(R.id.user_card_badge);
        badgeLabel = root.findViewById(R.id.user_card_badge_label);
        giftIconThree = root.findViewById(R.id.user_card_member);
        giftIconFour = root.findViewById(R.id.user_card_level);
        giftIconFive = root.findViewById(R.id.user_card_role);
        tagFlexbox = root.findViewById(R.id.user_card_identities);
        infoLayout = root.findViewById(R.id.user_card_info);
        medalContainer = root.findViewById(R.id.user_card_manage);
        cityView = root.findViewById(R.id.user_card_report_text);
        genderView = root.findViewById(R.id.user_card_close);
        followView = root.findViewById(R.id.user_card_follow);
        ageView = root.findViewById(R.id.user_card_invite_mic);
        tagContainer = root.findViewById(R.id.user_card_message);
        giftContainer = root.findViewById(R.id.user_card_gift);
        signView = root.findViewById(R.id.user_card_manager);
    }

    /** Binds the card views under root, which must be an inflated ozl layout. */
    public static UserProfileBinding bind(View root) {
        return new UserProfileBinding(root);
    }
}
