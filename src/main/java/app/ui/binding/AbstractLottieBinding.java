/*
 * Abstract binding for a layout with a single Lottie animation view; subclasses implement
 * setViewModel, which takes the user object.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView animationView;

    public AbstractLottieBinding(Object componentHost, View rootView, LottieAnimationView animationView
) {
        // Passes zero as the local field count, so no observable fields are tracked.
        super(componentHost, rootView, 0);
        this.animationView = animationView;
    }

    public abstract void setViewModel(UserInfoActivity user);

}
