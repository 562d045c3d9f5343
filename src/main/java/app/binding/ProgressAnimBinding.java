/*
 * Abstract binding for a progress display made up of a Lottie animation, a percentage text, a
 * rounded progress bar and a label text. It watches no observables, and subclasses must supply
 * setProgressValue.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.lib_commons.widget.RoundCornerProgressBar;

public abstract class ProgressAnimBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LottieAnimationView progressAnim;
  
  public final TextView percentText;
  
  public final RoundCornerProgressBar progressBar;
  
  public final TextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public ProgressAnimBinding(Object bindingComponent, View root, LottieAnimationView progressAnim, TextView percentText, RoundCornerProgressBar progressBar, TextView labelText) {
    // With zero local fields there is nothing observable to register; all four views are passed in
    // by the subclass.
    super(bindingComponent, root, 0);
    this.progressAnim = progressAnim;
    this.percentText = percentText;
    this.progressBar = progressBar;
    this.labelText = labelText;
  }
  
  /**
   * Takes no arguments, so any progress value must come from state the subclass already holds.
   */
  public abstract void setProgressValue();
}
