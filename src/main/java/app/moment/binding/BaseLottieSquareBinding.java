package app.moment.binding;

import android.view.View;

import androidx.databinding.iN_2;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Base for square bindings that hold a Lottie view; no observable slots.
 */
public abstract class BaseLottieSquareBinding extends iN_2 {
  public final LottieAnimationView lottieView;
  
  public BaseLottieSquareBinding(Object paramObject, View paramView, LottieAnimationView paramLottieAnimationView) {
    super(paramView, 0, paramObject);
    this.lottieView = paramLottieAnimationView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
