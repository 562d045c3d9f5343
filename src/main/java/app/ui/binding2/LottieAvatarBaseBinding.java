/*
 * Holds direct references to the views and included bindings of one layout, so callers reach them
 * without lookups. The constructor stores the twelve references passed in, then copies six more
 * views out of fields of the included bindings. Each included binding must therefore be non-null
 * when it runs. bind attaches an instance to a view that is already inflated, using the library's
 * default component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class LottieAvatarBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final ImageButtonBinding coverBinding;

    public final ImageHolderBinding nameBinding;

    public final AvatarBinding3 badgeBinding;

    public final AvatarImageView avatarView;

    public final LottieAnimationView animationView;

    public final LottieBinding2 infoBinding;

    public final TextView nameText;

    public final LabelBaseBinding seatBinding;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final View backgroundView;

    public final ViewSlotBinding footerBinding;

    public final ImageView coverImage;

    public final ImageView nameImage;

    public final AvatarImageView badgeImage;

    public final LottieAnimationView animationBadge;

    public final TextView seatText;

    public final View panelView;

    static {
        NONE = 0;
    }

    public LottieAvatarBaseBinding(Object _bindingComponent, View _root, ImageButtonBinding bindingCover, ImageHolderBinding bindingName, AvatarBinding3 bindingBadge, AvatarImageView avatarView, LottieAnimationView animationView, LottieBinding2 infoBinding, TextView nameText, LabelBaseBinding labelBinding1, FrameLayout leftFrame, FrameLayout rightFrame, View backgroundView, ViewSlotBinding panelBinding) {
        // The 6 tells the superclass how many observable local fields this binding tracks.
        super(_bindingComponent, _root, 6);
        this.coverBinding = bindingCover;
        this.nameBinding = bindingName;
        this.badgeBinding = bindingBadge;
        this.avatarView = avatarView;
        this.animationView = animationView;
        this.infoBinding = infoBinding;
        this.nameText = nameText;
        this.seatBinding = labelBinding1;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.backgroundView = backgroundView;
        this.footerBinding = panelBinding;
        // These six read fields of the included bindings, so a null include throws
        // NullPointerException here, before the object is usable.
        this.coverImage = bindingCover.imageView;
        this.nameImage = bindingName.imageView;
        this.badgeImage = bindingBadge.avatarView;
        this.animationBadge = infoBinding.animationView;
        this.seatText = labelBinding1.labelView;
        this.panelView = panelBinding.view;
    }

    public static LottieAvatarBaseBinding bind(android.view.View view) {
        // Asks the data binding library for the binding of layout l2j on an existing view, then
        // casts the result to this type.
        return (LottieAvatarBaseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l2j);
    }
}
