/*
 * Holds the views of a golden egg dialog and its five nested bindings. It also exposes views from
 * inside them as shortcut fields copied once at construction. The footer binding supplies six of
 * these shortcuts, two of them from bindings nested a level deeper, so callers reach the goods
 * image or lottie views without walking two levels.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GoldenEggDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final IncludeLayoutBinding layoutGoldenEggFooter;
    public final ConstraintLayout dialogRootLayout;
    public final HeaderRootBinding layoutGoldenEggHeader;
    public final ContentRootBinding layoutGoldenEggShare;
    public final ImageHeaderBinding2 layoutGoldenEggSteps;
    public final ImageView goldenEggClose;
    public final TextHeaderBinding6 layoutHeaderHypeLayout;
    public final TextView titleText;
    public final View viewInlineHeader;
    public final ConstraintLayout goodsLayout;
    public final ImageView goodsImage;
    public final LottieAnimationView goodsImgLottieView;
    public final LottieAnimationView goodsNameImgLottieView;
    public final LottieAnimationView goodsPriceImgLottieView;
    public final LottieAnimationView goodsTagLottieView;
    public final ImageView stepsImage;
    public final TextView hypeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public GoldenEggDialogBinding(Object bindingComponent, View root, IncludeLayoutBinding layoutGoldenEggFooter,
            ConstraintLayout dialogRootLayout, HeaderRootBinding layoutGoldenEggHeader,
            ContentRootBinding layoutGoldenEggShare, ImageHeaderBinding2 layoutGoldenEggSteps,
            ImageView goldenEggClose, TextHeaderBinding6 layoutHeaderHypeLayout, TextView titleText,
            View viewInlineHeader) {
        // 5 is the number of local observable fields the base class tracks, matching the five
        // nested bindings passed in.
        super(bindingComponent, root, 5);
        this.layoutGoldenEggFooter = layoutGoldenEggFooter;
        this.dialogRootLayout = dialogRootLayout;
        this.layoutGoldenEggHeader = layoutGoldenEggHeader;
        this.layoutGoldenEggShare = layoutGoldenEggShare;
        this.layoutGoldenEggSteps = layoutGoldenEggSteps;
        this.goldenEggClose = goldenEggClose;
        this.layoutHeaderHypeLayout = layoutHeaderHypeLayout;
        this.titleText = titleText;
        this.viewInlineHeader = viewInlineHeader;
        // These reads dereference the footer, steps and hype bindings and the footer's inner icon
        // and lottie bindings. Each must be non-null at construction, or a NullPointerException is
        // thrown.
        this.goodsLayout = layoutGoldenEggFooter.rootLayout;
        this.goodsImage = layoutGoldenEggFooter.imageIconBinding.image;
        this.goodsImgLottieView = layoutGoldenEggFooter.lottieIconBinding.animation;
        this.goodsNameImgLottieView = layoutGoldenEggFooter.lottieAnimationBinding.animation;
        this.goodsPriceImgLottieView = layoutGoldenEggFooter.lottieView;
        this.goodsTagLottieView = layoutGoldenEggFooter.lottieSecondaryView;
        this.stepsImage = layoutGoldenEggSteps.image;
        this.hypeText = layoutHeaderHypeLayout.text;
    }
}
