/*
 * Abstract data binding for an avatar layout that holds a frame image, an avatar image, an
 * animated effect view and the layout that contains them. The static inflate method builds a
 * concrete instance from the view_avatar layout using the default binding component, and
 * subclasses must supply playEffect.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public abstract class AbstractAvatarEffectBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView avatar;
  
  public final AnimEffectView effectView;
  
  public final ImageView frame;
  
  public final FrameLayout effectContainer;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public AbstractAvatarEffectBinding(Object bindingComponent, View root, ImageView frame, ImageView avatar, AnimEffectView effectView, FrameLayout effectContainer) {
    // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
    // watches no observables of its own.
    super(bindingComponent, root, 0);
    this.frame = frame;
    this.avatar = avatar;
    this.effectView = effectView;
    this.effectContainer = effectContainer;
  }
  
  public abstract void playEffect();

  public static AbstractAvatarEffectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.view_avatar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
