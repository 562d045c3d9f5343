/*
 * Abstract binding base for an included layout made of a single LottieAnimationView, exposed as
 * animation, with no observed local fields.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieAnimationBinding2 extends ViewDataBinding {
  public final LottieAnimationView animation;

  public LottieAnimationBinding2(Object _bindingComponent, View _root,
      LottieAnimationView animation) {
    super(_bindingComponent, _root, 0);
    this.animation = animation;
  }
}
