/*
 * Abstract square-item binding that exposes a LottieAnimationView and takes a SquareItemView
 * through setItem.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.square.view.SquareItemView;

public abstract class BaseLottieSquareBinding extends ViewDataBinding {
  public final LottieAnimationView lottieView;
  
  public BaseLottieSquareBinding(Object paramObject, View paramView, LottieAnimationView paramLottieAnimationView) {
    // Zero observed local fields, so no bound object is watched for changes.
    super(paramObject, paramView, 0);
    this.lottieView = paramLottieAnimationView;
  }
  
  public abstract void setItem(SquareItemView paramSquareItemView);
}
