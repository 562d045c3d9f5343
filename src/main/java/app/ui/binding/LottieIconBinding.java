/*
 * Abstract binding base exposing one LottieAnimationView as animation; IncludeLayoutBinding holds
 * one as its lottieIconBinding.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieIconBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public LottieIconBinding(Object _bindingComponent, View _root, LottieAnimationView animation) {
    super(_bindingComponent, _root, 0);
    this.animation = animation;
  }
}
