/*
 * Abstract binding for a ConstraintLayout screen that combines a FrameLayout, two Lottie animation
 * views and three nested bindings for included layouts. The constructor stores those views and
 * bindings in final fields and registers three observed local fields, which the subclass's
 * onFieldChange maps to the nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final FrameLayout frameContainer;

  public final LottieIconBinding lottieIconBinding;

  public final LottieAnimationBinding2 lottieAnimationBinding;

  public final ImageIconBinding2 imageIconBinding;

  public final LottieAnimationView lottieView;

  public final LottieAnimationView lottieSecondaryView;

  public IncludeLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView ivTitle, ImageIconBinding2 imageIconBinding, FrameLayout frameContainer,
      LottieIconBinding lottieIconBinding, LottieAnimationBinding2 lottieAnimationBinding,
      LottieAnimationView lottieView, LottieAnimationView lottieSecondaryView) {
    // Three local fields: ids 0, 1 and 2 match the Lottie icon, image icon and Lottie animation
    // bindings in IncludeLayoutBindingImpl.onFieldChange.
    super(_bindingComponent, _root, 3);
    this.rootLayout = rootLayout;
    this.imageIconBinding = imageIconBinding;
    this.frameContainer = frameContainer;
    this.lottieIconBinding = lottieIconBinding;
    this.lottieAnimationBinding = lottieAnimationBinding;
    this.lottieView = lottieView;
    this.lottieSecondaryView = lottieSecondaryView;
  }
}
