/*
 * Abstract binding base for a user info card layout that combines plain views, such as the name,
 * avatar, cover and two constraint layouts, with seven child bindings. The constructor registers 7
 * local fields with ViewDataBinding and stores each view and child. It then copies many inner
 * views out of those children into flat fields, such as ageView, genderView, svgaView and the six
 * gift icons, so callers reach them without walking the child bindings. It only holds views; any
 * binding logic belongs to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class UserInfoCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final FlexboxLayout tagFlexbox;

    /**
     * tagContainer is passed in directly, while giftContainer and medalContainer come from the
     * banner and footer children.
     */
    @NonNull
    public final LinearLayout tagContainer, giftContainer, medalContainer;

    /**
     * Only coverView is passed in directly; levelIcon and the six gift icons are read from child
     * bindings.
     */
    @NonNull
    public final ImageView levelIcon, coverView, giftIconOne, giftIconTwo, giftIconThree, giftIconFour, giftIconFive, giftIconSix;

    /**
     * All of these except nameView are taken from child bindings in the constructor, so they are
     * the same view objects that the children hold.
     */
    @NonNull
    public final TextView genderView, ageView, cityView, signView, followView, giftCountView, nameView;

    @NonNull
    public final ImageView avatarBadge;

    @NonNull
    public final BaseViewBinding3 headerBinding;

    @NonNull
    public final AvatarImageView avatarView;

    @NonNull
    public final BaseFlexboxBinding statsBinding;

    @NonNull
    public final BaseUserInfoCardBinding footerBinding;

    @NonNull
    public final BaseImageViewBinding bodyBinding;

    @NonNull
    public final BaseUserInfoBinding bannerBinding;

    @NonNull
    public final BaseSvgaImageBinding animationBinding;

    @NonNull
    public final SVGAImageView svgaView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ContentLayoutBinding2 badgeBinding;

    public UserInfoCardBinding(Object bindingComponent, @NonNull View boundView, @NonNull BaseViewBinding3 headerBinding, @NonNull BaseImageViewBinding bodyBinding, @NonNull BaseUserInfoCardBinding footerBinding, @NonNull ConstraintLayout profileLayout, @NonNull ConstraintLayout infoLayout, @NonNull BaseFlexboxBinding statsBinding, @NonNull ImageView avatarBadge, @NonNull AvatarImageView avatarView, @NonNull ImageView coverView, @NonNull BaseSvgaImageBinding animationBinding, @NonNull LinearLayout tagContainer, @NonNull BaseUserInfoBinding bannerBinding, @NonNull ContentLayoutBinding2 badgeBinding, @NonNull TextView nameView) {
        super(bindingComponent, boundView, 7);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.profileLayout = profileLayout;
        this.infoLayout = infoLayout;
        this.statsBinding = statsBinding;
        this.avatarBadge = avatarBadge;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.animationBinding = animationBinding;
        this.tagContainer = tagContainer;
        this.bannerBinding = bannerBinding;
        this.badgeBinding = badgeBinding;
        this.nameView = nameView;
        // The reads below dereference the child bindings, so they must run after those bindings
        // are stored, and a null child throws here.
        this.dividerView = headerBinding.rootView;
        this.levelIcon = bodyBinding.imageView;
        this.medalContainer = footerBinding.container;
        this.ageView = footerBinding.titleText;
        // The gender and city texts sit two levels down, inside bindings nested in the footer
        // child.
        this.genderView = footerBinding.infoBinding.textView;
        this.cityView = footerBinding.cardBinding.textView;
        this.signView = footerBinding.subtitleText;
        this.followView = footerBinding.contentText;
        this.tagFlexbox = statsBinding.flexboxLayout;
        this.svgaView = animationBinding.svgaImageView;
        ImageView imageView = bannerBinding.userInfoIcon.imageView;
        this.giftContainer = bannerBinding.container;
        TextView textView = bannerBinding.summaryBinding.textView;
        // The gift icons mix views inside nested bindings (contentBody, includeBar, includeStatus)
        // with icons held directly on the badge binding (closeIcon, shareIcon, menuIcon).
        this.giftIconOne = badgeBinding.contentBody.imageView;
        this.giftIconTwo = badgeBinding.includeBar.imageView;
        this.giftIconThree = badgeBinding.closeIcon;
        this.giftIconFour = badgeBinding.includeStatus.imageView;
        this.giftIconFive = badgeBinding.shareIcon;
        this.giftIconSix = badgeBinding.menuIcon;
        this.giftCountView = badgeBinding.includePanel.textView;
    }

    final public static int BINDING_INDEX = 0;

}
