/*
 * Serves as the base for the music player binding. It keeps the root LinearLayout and an included
 * text binding, and reserves one observable local field with ViewDataBinding, which
 * MusicPlayerLayoutBinding turns into dirty bit 0x1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class MusicPlayerBaseBinding extends ViewDataBinding {

  public final TextBindingBaseE musicPlayer;
  public final LinearLayout layout;

  public MusicPlayerBaseBinding(Object _bindingComponent, View _root, LinearLayout layout,
  LottieAnimationView lottieAnimationView, TextBindingBaseE musicPlayer) {
      super(_bindingComponent, _root, 1);
      this.layout = layout;
      this.musicPlayer = musicPlayer;
  }
}
