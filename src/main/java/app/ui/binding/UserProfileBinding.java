package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

/**
 * Views of the live-room user card (layout ozl), looked up once by id: the avatar with its report
 * badge, name, gender and location, the follow animation, the level, role, member and intimacy
 * icons, the identity flexbox and the action row (follow, invite to mic, message, gift, manager,
 * report, close). It is also the data-binding base of the card built from included layouts
 * (UserInfoCardBinding2), whose includes and layouts it holds.
 */
public class UserProfileBinding extends ViewDataBinding {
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
    public final ConstraintLayout primaryLayout;
    public final ConstraintLayout secondaryLayout;
    public final BaseViewBinding3 headerBinding;
    public final BaseUserInfoCardBinding footerBinding;
    public final BaseFlexboxBinding statsBinding;
    public final ContentLayoutBinding2 bannerBinding;
    public final BaseSvgaImageBinding animationBinding;
    public final BaseUserInfoBinding badgeBinding;
    public final BaseImageViewBinding bodyBinding;

    private UserProfileBinding(View root) {
        this(null, root, null, null, null, null, null, null, root.findViewById(R.id.user_card_report),
                root.findViewById(R.id.user_card_avatar), root.findViewById(R.id.user_card_gender), null,
                root.findViewById(R.id.user_card_message), null, null, root.findViewById(R.id.user_card_name));
    }

    protected UserProfileBinding(Object bindingComponent, View root, BaseViewBinding3 headerBinding,
                                 BaseUserInfoCardBinding footerBinding, BaseFlexboxBinding statsBinding,
                                 ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout,
                                 ContentLayoutBinding2 bannerBinding, ImageView avatarBadge,
                                 AvatarImageView avatarView, ImageView coverView,
                                 BaseSvgaImageBinding animationBinding, LinearLayout tagContainer,
                                 BaseUserInfoBinding badgeBinding, BaseImageViewBinding bodyBinding,
                                 TextView nameView) {
        // Seven local fields: one for each included binding.
        super(bindingComponent, root, 7);
        this.root = root;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.statsBinding = statsBinding;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.bannerBinding = bannerBinding;
        this.animationBinding = animationBinding;
        this.badgeBinding = badgeBinding;
        this.bodyBinding = bodyBinding;
        this.avatarView = avatarView;
        this.avatarBadge = avatarBadge;
        this.nameView = nameView;
        this.coverView = coverView;
        this.tagContainer = tagContainer;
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
        giftContainer = root.findViewById(R.id.user_card_gift);
        signView = root.findViewById(R.id.user_card_manager);
    }

    // The card looked up by id has no variables or observed fields; UserInfoCardBinding2 binds its
    // includes.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** Binds the card views under root, which must be an inflated ozl layout. */
    public static UserProfileBinding bind(View root) {
        return new UserProfileBinding(root);
    }
}
