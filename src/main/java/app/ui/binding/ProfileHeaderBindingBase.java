/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * looking them up. The constructor stores the top-level views and included bindings it is given.
 * It then copies chosen child views out of those included bindings into flat fields, so a nested
 * view such as an avatar inside headerInclude is reachable in one step. Every field is final and
 * set once. The abstract binding methods of ViewDataBinding are left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * Expects headerInclude, statusInclude and countInclude to be non-null, since their child
     * views are read below; a null one makes the constructor throw a NullPointerException.
     * Parameter names differ from the fields they fill: actionList goes to postList, followText to
     * nameView, statusInclude to tagInclude, countInclude to statsInclude and actionBinding to
     * bioView.
     */
    public ProfileHeaderBindingBase(Object bindingComponent, View view, FullProfileBinding headerInclude, ImageView coverImage, ImageView backgroundImage, RecyclerView actionList, TextView followText, TextItemBinding3 statusInclude, FansTextBinding countInclude, TextView actionBinding) {
        // The 3 is the number of local observable fields ViewDataBinding reserves listener slots
        // for, so a subclass's onFieldChange ids must stay below 3.
        super(bindingComponent, view, 3);
        this.headerInclude = headerInclude;
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        this.postList = actionList;
        this.nameView = followText;
        this.tagInclude = statusInclude;
        this.statsInclude = countInclude;
        this.bioView = actionBinding;
        // From here on, fields are aliases of views already owned by the included bindings, not
        // new views, so they stay tied to the include objects passed to this constructor.
        ConstraintLayout rootLayout = headerInclude.rootLayout;
        avatarView = headerInclude.avatarImage;
        avatarSmall = headerInclude.secondAvatarImage;
        avatarLarge = headerInclude.contentBinding.avatar;
        ImageView primaryIcon = headerInclude.imageBinding.imageView;
        ImageView secondaryIcon = headerInclude.infoBinding.imageView;
        ImageView tertiaryIcon = headerInclude.footerBinding.imageView;
        tagView = tagInclude.textView;
        iconFollow = headerInclude.actionBinding.imageView;
        statusView = statsInclude.textView;
        iconMessage = headerInclude.backgroundImage;
        iconShare = headerInclude.closeImage;
        iconMore = headerInclude.tabBinding.moreIcon;
        iconBadge = headerInclude.shareImage;
        iconVerified = headerInclude.listBinding.imageView;
        iconGender = headerInclude.badgeImage;
        iconLevel = headerInclude.playImage;
        iconVip = headerInclude.menuBinding.imageView;
        countFollowing = headerInclude.nameText;
        countFollowers = headerInclude.subtitleText;
        countLikes = headerInclude.countBinding.likesCount;
        countPosts = headerInclude.statusBinding.textView;
        labelFollowing = headerInclude.progressBinding.textView;
        labelFollowers = headerInclude.sheetBinding.textView;
        labelLikes = headerInclude.emptyBinding.textView;
        textFollowing = headerInclude.timeText;
        textFollowers = headerInclude.dateText;
        textLikes = headerInclude.priceText;
        textPosts = headerInclude.buttonBinding.textView;
        textLocation = headerInclude.countText;
    }
    /**
     * The first eight fields are the constructor's direct arguments; all later ones are children
     * of headerInclude, tagInclude or statsInclude.
     */
    public final FullProfileBinding headerInclude;
    public final ImageView coverImage;
    public final ImageView backgroundImage;
    public final RecyclerView postList;
    public final TextView nameView;
    public final TextItemBinding3 tagInclude;
    public final FansTextBinding statsInclude;
    public final TextView bioView;
    public final AvatarImageView avatarView;
    public final AvatarImageView avatarSmall;
    public final AvatarImageView avatarLarge;
    public final ImageView iconFollow;
    public final ImageView iconMessage;
    public final ImageView iconShare;
    public final ImageView iconMore;
    public final ImageView iconBadge;
    public final ImageView iconVerified;
    public final ImageView iconGender;
    public final ImageView iconLevel;
    public final ImageView iconVip;
    public final TextView countFollowing;
    public final TextView countFollowers;
    public final TextView countLikes;
    public final TextView countPosts;
    public final TextView labelFollowing;
    public final TextView labelFollowers;
    public final TextView labelLikes;
    public final TextView textFollowing;
    public final TextView textFollowers;
    public final TextView textLikes;
    public final TextView textPosts;
    public final TextView textLocation;
    public final TextView tagView;
    public final TextView statusView;

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static ProfileHeaderBindingBase bind(View view) {
        // The binding type is inferred from this method's return type, so the result is cast here
        // and throws ClassCastException if the view's layout produces a different binding class.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
