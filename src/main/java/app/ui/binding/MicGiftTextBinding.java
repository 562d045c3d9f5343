/*
 * Shows a MicGiftUserInfo's position as text, and hides that text when the info is marked as
 * owner. setMicGiftInfo registers the info in observable slot 0, stores it and sets bit 0x1, and
 * invalidateAll sets 0x4. executeBindings acts when either bit is set (mask 0x5). A whole-object
 * change callback (field id 0) from the registered info also sets 0x1, so a notifying info object
 * is redrawn without a new setter call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.gift4.MicGiftUserAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.MicGiftUserInfo;

public final class MicGiftTextBinding extends MicGiftBaseBinding {
  /**
   * Replaced by 0x4 through the invalidateAll call at the end of the private constructor.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * The only mapped view, taken from index 0 of the mapBindings result.
   */
  public final TextView valueText;
  
  public MicGiftTextBinding(View bindingComponent, DataBindingComponent bindings) {
    this(bindingComponent, bindings, ViewDataBinding.mapBindings(bindings, bindingComponent, 1, null, null));
  }

  // the views are mapped before the base constructor runs
  private MicGiftTextBinding(View bindingComponent, DataBindingComponent bindings, Object[] views) {
    super(bindingComponent, 1, bindings);
    this.valueText = (TextView) views[0];
    this.valueText.setTag(null);
    bindingComponent.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    MicGiftUserInfo micGiftInfo = this.micGiftInfo;
    
    String stringMicGiftInfo = null;
    int dynamicImageSource = 0;
    if ((dirtyFlags & 0x5l) != 0) {
      int micPosition = 0;
      boolean isOwner = false;
      // A null info leaves the position at 0 and isOwner false, so the view shows "0" and stays
      // visible.
      if (micGiftInfo != null) {
        micPosition = micGiftInfo.getPosition();
        isOwner = micGiftInfo.isOwner();
      }
      if ((dirtyFlags & 0x5l) != 0) {
        if (isOwner) {
          dirtyFlags |= 0x10l;
        }
        else {
          dirtyFlags |= 0x8l;
        }
      }
      stringMicGiftInfo = String.valueOf(micPosition);
      // For example, an info with position 3 that is not the owner gives the text "3" and VISIBLE;
      // an owner gives GONE, whatever its position.
      dynamicImageSource = (isOwner) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x5l) != 0) {
      TextViewBindingAdapter.setText(
          this.valueText, stringMicGiftInfo);
      this.valueText.setVisibility(dynamicImageSource);
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4l;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int fieldOwner, Object value, int fieldId) {
    boolean res = false;
    // Only slot 0 is registered, by setMicGiftInfo; other slots, and field ids other than 0,
    // return false.
    if (fieldOwner != 0) {
      return false;
    }
    MicGiftUserInfo info = (MicGiftUserInfo) value;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1l;
        res = true;
      }
    }
    return res;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean res = true;
    if (10 == variableId) {
    	setMicGiftInfo((MicGiftUserInfo) value);
    }
    else if (1 == variableId) {
    	// the adapter is only type-checked, it is not bound here
    	MicGiftUserAdapter adapter = (MicGiftUserAdapter) value;
    }
    else {
        res = false;
    }
    return res;
  }
  
  @Override
  public final void setAdapter(MicGiftUserAdapter p1) {
  }

  @Override
  public final void setMicGiftInfo(MicGiftUserInfo info) {
    updateRegistration(0, info);
    this.micGiftInfo = info;
    synchronized (this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
}
