/*
 * Declares the view and include-binding fields of a large card layout and a static inflate that
 * builds the layout from R.layout.l4b. The constructor stores its 41 view and binding arguments,
 * then copies one view out of each of the fourteen include bindings into shortcut fields, so every
 * include passed in must be non-null. The class reserves 14 observable slots and holds no binding
 * logic of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class  ProfileCardBinding extends ViewDataBinding {
    /**
     * Views and include bindings supplied by the caller; each include binding must be non-null,
     * because the constructor reads a view from it.
     */
    public final IconBinding2 headerBinding;
    public final ThumbBindingBase footerBinding;
    public final IconBindingBase avatarBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    public final jalsazo.camvideo.live.lib_commons.widget.AvatarImageView avatarImage;
    public final AvatarBindingBase badgeBinding;
    public final jalsazo.camvideo.live.lib_commons.widget.AvatarImageView ownerAvatar;
    public final android.widget.ImageView giftIcon;
    public final BadgeBindingBase nameBinding;
    public final android.widget.ImageView levelIcon;
    public final ImageBindingBase moreBinding;
    public final PhotoBindingBase coinBinding;
    public final android.widget.ImageView nickNameIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final ContentTextBinding seatBinding;
    public final LabelTextBinding rankBinding;
    public final android.widget.TextView userNameText;
    public final android.widget.TextView fansText;
    public final android.widget.TextView idText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView followText;
    public final android.widget.TextView descText;
    public final TimeTextBinding timeBinding;
    public final android.widget.TextView tagText;
    public final DialogTextBindingBase dialogBinding;
    public final ContainerBindingBase containerBinding;
    public final RootViewBinding rootBinding;
    public final AbstractViewBinding2 listBinding;
    /**
     * Shortcut fields filled in the constructor from the include bindings; being final, they keep
     * the view each include held at construction time.
     */
    public final ImageView headerImage;
    public final ImageView footerImage;
    public final ImageView avatarIcon;
    public final AvatarImageView badgeAvatar;
    public final ImageView nameImage;
    public final ImageView moreImage;
    public final ImageView coinImage;
    public final TextView seatText;
    public final TextView rankText;
    public final TextView timeText;
    public final TextView dialogText;
    public final View containerView;
    public final View rootView;
    public final View listView;
    /**
     * Three rows of nickname, rank badge and coins text, passed directly as views rather than
     * through includes.
     */
    public final TextView firstNicknameText;
    public final TextView firstRankBadge;
    public final TextView firstCoinsText;
    public final TextView secondNicknameText;
    public final TextView secondRankBadge;
    public final TextView secondCoinsText;
    public final View singleRankLayout;
    public final View crownLayout;
    public final TextView thirdNicknameText;
    public final TextView thirdRankBadge;
    public final TextView thirdCoinsText;
    public static final int FLAG_NONE = 0;

    public ProfileCardBinding(Object component, View root, IconBinding2 headerBinding, ThumbBindingBase footerBinding, IconBindingBase avatarBinding, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout statusLayout, androidx.constraintlayout.widget.ConstraintLayout infoLayout, jalsazo.camvideo.live.lib_commons.widget.AvatarImageView avatarImage, AvatarBindingBase badgeBinding, jalsazo.camvideo.live.lib_commons.widget.AvatarImageView ownerAvatar, android.widget.ImageView giftIcon, BadgeBindingBase nameBinding, android.widget.ImageView levelIcon, ImageBindingBase moreBinding, PhotoBindingBase coinBinding, android.widget.ImageView nickNameIcon, androidx.constraintlayout.widget.ConstraintLayout cardLayout, ContentTextBinding seatBinding, LabelTextBinding rankBinding, android.widget.TextView userNameText, android.widget.TextView fansText, android.widget.TextView idText, android.widget.TextView titleText, android.widget.TextView followText, android.widget.TextView descText, TimeTextBinding timeBinding, android.widget.TextView tagText, DialogTextBindingBase dialogBinding, ContainerBindingBase containerBinding, RootViewBinding rootBinding, AbstractViewBinding2 listBinding, TextView firstNicknameText, TextView firstRankBadge, TextView firstCoinsText, TextView secondNicknameText, TextView secondRankBadge, TextView secondCoinsText, View singleRankLayout, View crownLayout, TextView thirdNicknameText, TextView thirdRankBadge, TextView thirdCoinsText) {
        // 14 is the number of observable slots reserved for registrations on this binding.
        super(component, root, 14);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.avatarBinding = avatarBinding;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.badgeBinding = badgeBinding;
        this.ownerAvatar = ownerAvatar;
        this.giftIcon = giftIcon;
        this.nameBinding = nameBinding;
        this.levelIcon = levelIcon;
        this.moreBinding = moreBinding;
        this.coinBinding = coinBinding;
        this.nickNameIcon = nickNameIcon;
        this.cardLayout = cardLayout;
        this.seatBinding = seatBinding;
        this.rankBinding = rankBinding;
        this.userNameText = userNameText;
        this.fansText = fansText;
        this.idText = idText;
        this.titleText = titleText;
        this.followText = followText;
        this.descText = descText;
        this.timeBinding = timeBinding;
        this.tagText = tagText;
        this.dialogBinding = dialogBinding;
        this.containerBinding = containerBinding;
        this.rootBinding = rootBinding;
        this.listBinding = listBinding;
        this.firstNicknameText = firstNicknameText;
        this.firstRankBadge = firstRankBadge;
        this.firstCoinsText = firstCoinsText;
        this.secondNicknameText = secondNicknameText;
        this.secondRankBadge = secondRankBadge;
        this.secondCoinsText = secondCoinsText;
        this.singleRankLayout = singleRankLayout;
        this.crownLayout = crownLayout;
        this.thirdNicknameText = thirdNicknameText;
        this.thirdRankBadge = thirdRankBadge;
        this.thirdCoinsText = thirdCoinsText;
        // The fields from here on are shortcuts to views inside the includes, read from each
        // include binding's own view field.
        headerImage = this.headerBinding.iconImage;
        footerImage = this.footerBinding.thumb;
        avatarIcon = this.avatarBinding.icon;
        badgeAvatar = this.badgeBinding.avatar;
        nameImage = this.nameBinding.badge;
        moreImage = this.moreBinding.image;
        coinImage = this.coinBinding.photo;
        seatText = this.seatBinding.contentText;
        rankText = this.rankBinding.labelText;
        timeText = this.timeBinding.timeText;
        dialogText = this.dialogBinding.text;
        containerView = this.containerBinding.container;
        rootView = this.rootBinding.rootView;
        listView = this.listBinding.view;
    }

    /**
     * Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
     * was set. The root supplies layout params and, when attachToRoot is true, also receives the
     * inflated view. The result is whatever binding the mapper returns for this layout id; if it
     * is not a ProfileCardBinding, the assignment fails with ClassCastException.
     */
    public static ProfileCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // item_fans_rank_header_view (l4b) is the layout that DataBinderMapperImpl binds to FansRankHeaderBinding.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.l4b, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
