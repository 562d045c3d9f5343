/*
 * Shows a moment's view count, formatted by NumberFormatter, in titleText, following the
 * SquareItemView's LiveData of MomentData. setItem stores the item and requests a rebind;
 * executeBindings then registers the LiveData as local field 0 and its current MomentData as local
 * field 1, so a new LiveData value or a property change on the data marks the binding dirty again
 * and the next pass reads getViews afresh.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import app.analytics.NumberFormatter;
import app.livedata.SafeLiveData;

import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.square.view.SquareItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SquareLabelBindingImpl extends BaseSquareTitleBinding {
  /**
   * Bits: 0x1 LiveData value, 0x2 MomentData as a whole, 0x4 item, 0x8 MomentData property 35,
   * 0x10 full invalidate; 0x1F covers all.
   */
  public long dirtyFlags;
  
  public SquareLabelBindingImpl(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, paramTextView);
  }

  public SquareLabelBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.titleText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    String str;
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    SquareItemView squareItemView = this.item;
    long l2 = l1 & 0x1FL;
    long l3 = 0L;
    if (l2 != 0L) {
      SafeLiveData<MomentData> safeLiveData;
      if (squareItemView != null) {
        safeLiveData = squareItemView.getItemLive();
      } else {
        safeLiveData = null;
      } 
      // Re-registering on each pass moves the observer to the current LiveData, or drops it when
      // the item is null.
      updateLiveDataRegistration(0, safeLiveData);
      MomentData momentData = null;
      if (safeLiveData != null)
        momentData = safeLiveData.getValue(); 
      // The data comes out of the LiveData, so it can only be watched after field 0 is read; a
      // null value clears slot 1.
      updateRegistration(1, momentData);
      // Any missing link among item, LiveData or value leaves the count at 0.
      if (momentData != null)
        l3 = momentData.getViews(); 
    } 
    if (l2 != 0L) {
      // Example: after an invalidate the flags are 0x10, and 0x10 & 0x1F is nonzero, so an item
      // whose data reports 1500 views has formatCount(1500) written.
      str = NumberFormatter.formatCount(Long.valueOf(l3));
      this.titleText.setText(str);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    boolean bool;
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 16 is bit 0x10, inside the 0x1F mask.
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Slot 1 is the MomentData: fieldId 0 sets 0x2, property 35 sets 0x8, others are ignored; slot
    // 0 is the LiveData and goes to markCountDirty; any other slot returns false.
    if (paramInt1 != 0) {
      if (paramInt1 != 1)
        return false; 
      MomentData momentData = (MomentData)paramObject;
      if (paramInt2 != 0) {
        if (paramInt2 != 35)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x8L;
          return true;
        } 
      } 
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      } 
    } 
    SafeLiveData safeLiveData = (SafeLiveData)paramObject;
    return markCountDirty(paramInt2);
  }
  
  @Override
  public final void setItem(SquareItemView paramSquareItemView) {
    // The item itself is not registered; its LiveData is registered during executeBindings
    // instead.
    this.item = paramSquareItemView;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    this.notifyPropertyChanged(20);
    this.requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = false;
    if (20 == paramInt) {
      SquareItemView squareItemView = (SquareItemView)paramObject;
      setItem(squareItemView);
      bool = true;
    } 
    return bool;
  }
  
  /**
   * Handles LiveData slot 0 changes: only fieldId 0 marks bit 0x1 dirty and returns true.
   */
  public final boolean markCountDirty(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
}
