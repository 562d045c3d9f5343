/*
 * Concrete progress binding that maps four tagged views into the base-class fields and clears
 * their tags. It keeps one dirty-flag word that invalidateAll sets to 2 before requesting a
 * rebind, and that executeBindings clears without writing to any view. Variable id 20 is accepted
 * as a SuperWinProgressBar without being stored, and setProgressValue does nothing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.lib_commons.widget.RoundCornerProgressBar;
import jalsazo.camvideo.live.lib_commons.widget.SuperWinProgressBar;

public final class SuperWinProgressBinding extends ProgressAnimBinding {
  public long mDirtyFlags;
  
  public SuperWinProgressBinding(DataBindingComponent bindingComponent, View[] views) {
    // Four views are collected by tag, with no included layouts and no id table.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, null, null));
  }
  
  private SuperWinProgressBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    // Index 0 is the label, 1 the progress bar, 2 the animation and 3 the percent text.
    super(bindingComponent, views[0], (LottieAnimationView)bindings[2], (TextView)bindings[3], (RoundCornerProgressBar)bindings[1], (TextView)bindings[0]);
    // -1 marks everything dirty until invalidateAll below.
    this.mDirtyFlags = -1L;
    this.progressAnim.setTag((Object)null);
    this.percentText.setTag((Object)null);
    this.progressBar.setTag((Object)null);
    this.labelText.setTag((Object)null);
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
      // Setting the flags to 2 makes hasPendingBindings return true until executeBindings resets
      // them to 0.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean bound = false;
    // A value of a type other than SuperWinProgressBar fails the cast with a ClassCastException;
    // any other id returns false.
    if (20 == variableId) {
      SuperWinProgressBar superWinProgressBar = (SuperWinProgressBar)value;
      bound = true;
    } 
    return bound;
  }
  
  @Override
  public final void setProgressValue() {}
}
