/*
 * Holds the views of an effect layout: a Lottie animation, a root ConstraintLayout, an
 * AnimEffectView and one included image binding, whose frame is also exposed directly as
 * glowFrame. The constructor only stores references and neither inflates nor binds anything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public abstract class AnimEffectBinding2 extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final LottieAnimationView animationView;

    public final ConstraintLayout rootLayout;

    public final ImageFrameBinding infoBinding;

    public final AnimEffectView effectView;

    public final FrameLayout glowFrame;

    public AnimEffectBinding2(Object dataBindingComponent, View rootView, LottieAnimationView animationView, ConstraintLayout rootLayout, ImageFrameBinding infoBinding, AnimEffectView effectView) {
        // The last argument tells ViewDataBinding to keep one slot for an observed object.
        super(dataBindingComponent, rootView, 1);
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.infoBinding = infoBinding;
        this.effectView = effectView;
        // Reading the included binding's views dereferences infoBinding, so a null included
        // binding throws a NullPointerException here, before glowFrame is set.
        ImageView imageView = this.infoBinding.imageView;
        FrameLayout frameLayout = this.infoBinding.frame;
        // glowFrame is the same FrameLayout object as infoBinding.frame, not a separate view.
        this.glowFrame = frameLayout;
    }
}
