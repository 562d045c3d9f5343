/*
 * Abstract binding that exposes the views of a bonus dialog card: a background view, two dividers,
 * two frames, five icons, two Lottie animations and a title text. The constructor stores each
 * reference unchanged and registers no observed objects, so a subclass such as ViewCardBinding2
 * only has to map its view array into this argument order and keep its own dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.design.component.background.DtBackgroundView;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public abstract class BonusDialogBaseBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final DtBackgroundView backgroundView;

    public final View divider;

    public final FrameLayout frameLeft;

    public final FrameLayout frameRight;

    /**
     * The five icons are independent views of this layout; none is taken from an included binding.
     */
    public final ImageView iconTop;

    public final ImageView iconMiddle;

    public final ImageView iconBottom;

    public final ImageView iconEnd;

    public final ImageView iconBadge;

    /**
     * ViewCardBinding2 fills this one from a view found by id rather than by a binding tag.
     */
    public final LottieAnimationView animationPrimary;

    public final LottieAnimationView animationSecondary;

    public final DtTextView titleText;

    public final View footerDivider;

    public BonusDialogBaseBinding(Object dataBindingComponent, View rootView, DtBackgroundView backgroundView, View divider, FrameLayout frameLeft, FrameLayout frameRight, ImageView iconTop, ImageView iconMiddle, ImageView iconBottom, ImageView iconEnd, ImageView iconBadge, LottieAnimationView animationPrimary, LottieAnimationView animationSecondary, DtTextView titleText, View footerDivider) {
        // Zero observed-object slots: nothing in this binding is watched for field changes.
        super(dataBindingComponent, rootView, 0);
        this.backgroundView = backgroundView;
        this.divider = divider;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.iconTop = iconTop;
        this.iconMiddle = iconMiddle;
        this.iconBottom = iconBottom;
        this.iconEnd = iconEnd;
        this.iconBadge = iconBadge;
        this.animationPrimary = animationPrimary;
        this.animationSecondary = animationSecondary;
        this.titleText = titleText;
        this.footerDivider = footerDivider;
    }
}
