/*
 * Concrete binding for the avatar layout that maps four tagged views into the base-class fields
 * and tracks a single dirty-flag word. invalidateAll sets the flag and schedules a rebind, and
 * executeBindings only clears the flag without writing to any view. Variable id 20 is accepted but
 * its value is not kept, and playEffect does nothing.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class AvatarEffectBinding extends AbstractAvatarEffectBinding {
  public long mDirtyFlags;
  
  public AvatarEffectBinding(DataBindingComponent bindingComponent, View[] views) {
    // mapBindings collects four tagged views from the root views, with no included layouts and no
    // id table, into the array the private constructor unpacks.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, null));
  }
  
  private AvatarEffectBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // The array order differs from the parameter order: index 0 is the frame, 1 the container, 2
    // the avatar and 3 the effect view.
    super(bindingComponent, views[0], (ImageView)bindings[0], (ImageView)bindings[2], (AnimEffectView)bindings[3], (FrameLayout)bindings[1]);
    // -1 marks every bit dirty until invalidateAll below narrows the flags to 2.
    this.mDirtyFlags = -1L;
    this.frame.setTag((Object)null);
    this.avatar.setTag((Object)null);
    this.effectView.setTag((Object)null);
    this.effectContainer.setTag((Object)null);
    setRootTag(views);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    // requestRebind schedules executeBindings, and hasPendingBindings reports true until that run
    // clears the flags.
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean bound = false;
    // Id 20 is cast to AvatarImageView and reported as bound, so a value of another type fails
    // here with a ClassCastException.
    if (20 == variableId) {
      AvatarImageView avatarImageView = (AvatarImageView)value;
      bound = true;
    } 
    return bound;
  }
  
  @Override
  public final void playEffect() {}
}
