/*
 * Abstract data-binding base for a tab header, holding three included bindings (header, body and
 * footer), a logo image and a title text, with three observed field slots. The constructor also
 * copies one view out of each include: the header's image, the body's Lottie animation view and
 * the footer's text. Each include passed in must therefore be non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class TabHeaderBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CoverImageBindingBase headerBinding;

  public final ImageView logoView;

  public final LottieAnimationView animationView;

  public final AnimationBindingBase bodyBinding;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView labelView;

  public final TextBindingBase9 footerBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabHeaderBinding2(Object component, View root, CoverImageBindingBase headerBinding,
      ImageView logoView, AnimationBindingBase bodyBinding, TextView titleView,
      TextBindingBase9 footerBinding) {
    super(component, root, 3);
    this.headerBinding = headerBinding;
    this.logoView = logoView;
    this.bodyBinding = bodyBinding;
    this.titleView = titleView;
    this.footerBinding = footerBinding;
    this.iconView = this.headerBinding.imageView;
    this.animationView = this.bodyBinding.animationView;
    this.labelView = this.footerBinding.textView;
  }
}
