/*
 * Holds the twelve view references of a layout made of three frames, an avatar, two images, three
 * texts, a Lottie animation, an effect view and a divider. It also offers a static inflate entry
 * point for that layout. Subclasses locate the views and hand them to this constructor, which
 * stores each one as given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.design.component.text.DtTextView;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public abstract class AbstractLuckyEffectBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final FrameLayout frameRoot;
    public final AvatarImageView avatarView;
    public final ImageView imageIcon;
    public final ImageView imageBadge;
    public final DtTextView textName;
    public final LottieAnimationView lottieView;
    public final AnimEffectView effectView;
    public final DtTextView textCount;
    public final DtTextView textTitle;
    public final View rootDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * No argument is checked for null, so a subclass must pass each view in the position declared
     * here.
     */
    public AbstractLuckyEffectBinding(
            Object bindingComponent,
            View root,
            FrameLayout frameTop,
            FrameLayout frameBottom,
            FrameLayout frameRoot,
            AvatarImageView avatarView,
            ImageView imageIcon,
            ImageView imageBadge,
            DtTextView textName,
            LottieAnimationView lottieView,
            AnimEffectView effectView,
            DtTextView textCount,
            DtTextView textTitle,
            View rootDivider) {
        // A local field count of zero means this binding watches no observable field, which is why
        // subclasses need no field change handling.
        super(bindingComponent, root, 0);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.frameRoot = frameRoot;
        this.avatarView = avatarView;
        this.imageIcon = imageIcon;
        this.imageBadge = imageBadge;
        this.textName = textName;
        this.lottieView = lottieView;
        this.effectView = effectView;
        this.textCount = textCount;
        this.textTitle = textTitle;
        this.rootDivider = rootDivider;
    }

    /**
     * Inflates layout lie through inflateInternal with DataBindingUtil's default component, so the
     * data binding mapper picks the concrete subclass that is created. When attachToRoot is true,
     * the inflated view is also added to root.
     */
    public static AbstractLuckyEffectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.lie, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
