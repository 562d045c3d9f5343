/*
 * Binds one TakeMic to a single TextView inside a FrameLayout. The label text comes from
 * getWayDisplayName and its selected state from isSelect, and a fixed background drawable is
 * applied on a full rebind. The TakeMic is registered in local slot 0, so its property changes
 * arrive through onFieldChange and set dirty bits that executeBindings turns into view updates.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.PairedViewBinding;
import audience.view.TakeMicBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.TakeMic;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TakeMicItemBinding extends PairedViewBinding  {

  public long mDirtyFlags;

  public final TextView mboundView1;

  public TakeMicItemBinding(View _root, DataBindingComponent _bindingComponent) {
    // One local observable slot, used for the TakeMic.
    super(_root, 1, _bindingComponent
        );
    // Two slots: the FrameLayout root at 0 and the TextView at 1; there are no includes or id-only
    // views.
    Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null);
    this.mDirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      TakeMic takeMic = (TakeMic) variable;
      updateRegistration(0, takeMic);
      this.content = takeMic;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (1 == variableId) {
      // The TakeMicBinding container is only stored; it sets no dirty bit and requests no rebind.
      this.container = (TakeMicBinding) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
        }
        else if (fieldId == 28) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TakeMic content1 = (TakeMic) this.content;
    boolean selected = false;
    java.lang.String contentText = null;
    // 0xd means item replaced (0x1), field 28 (0x4) or full rebind (0x8). Example: flags of 0x4
    // recompute selected but not contentText, and the text is left alone because 0x9 is not set.
    if ((dirtyFlags & 0xdL) != 0) {
      selected = (content1 != null) ? content1.isSelect() : false;
      if ((dirtyFlags & 0x9L) != 0) {
        contentText = (content1 != null) ? content1.getWayDisplayName() : null;
      }
    }
    // The background is set only on a full rebind, since it does not depend on the item.
    if ((dirtyFlags & 0x8L) != 0) {
        View labelView = this.mboundView1;
        labelView.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(labelView.getContext(), R.drawable.dgb));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, contentText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView1.setSelected(selected);
    }
  }
}
