/*
 * Abstract binding for a banner with an avatar ImageView, a MarqueeTextView name and two included
 * bindings, userBinding and giftBinding. The constructor stores what the subclass resolved and
 * lifts one view out of each include: badgeImage from userBinding.imageView and countText from
 * giftBinding.nameText. bind() attaches to an existing view laid out from R.layout.lcr.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jalsazo.camvideo.live.lib_commons.widget.MarqueeTextView;

public abstract class AvatarBannerBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_INCLUDE_ID = 0;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView countText;
    public final NameTextBinding3 giftBinding;
    public final MarqueeTextView nameText;
    public final ImageBindingBaseC userBinding;

    public AvatarBannerBaseBinding(Object bindingComponent, View view, ImageBindingBaseC userBinding, ImageView avatarImage, MarqueeTextView nameText, NameTextBinding3 giftBinding) {
        super(bindingComponent, view, 2);
        this.userBinding = userBinding;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.giftBinding = giftBinding;
        // userBinding and giftBinding are read here, so a null include throws a
        // NullPointerException during construction.
        this.badgeImage = userBinding.imageView;
        this.countText = giftBinding.nameText;
    }

    public static AvatarBannerBaseBinding bind(android.view.View view) {
        return (AvatarBannerBaseBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.lcr);
    }
}
