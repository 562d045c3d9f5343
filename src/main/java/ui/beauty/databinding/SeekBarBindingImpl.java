package ui.beauty.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableInt;

import app.filter.ui.FilterFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the seek bar only while the model's progress value equals 2.
 */
public final class SeekBarBindingImpl extends SeekBarBinding  {

  public long dirtyFlags;

  public SeekBarBindingImpl(Object _bindingComponent, View _root, SeekBar seekBar) {
    super(_bindingComponent, _root, seekBar);
  }

  public SeekBarBindingImpl(View view, DataBindingComponent component) {
    this(component, view, (SeekBar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.rootView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public final void executeBindings() {
    // Snapshot and clear the flags under the lock so changes made during binding schedule another
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FilterFragment viewModel = this.mViewModel;
    ObservableInt viewModelProgressValue = null;
    int viewModelProgressValueGet = 0;
    int viewModelProgressValueGetIntViewVISIBLE = 0;
    boolean viewModelProgressValueGetIntViewVISIBLEViewViewGONE = false;

    // Bits 0x1 (value changed), 0x2 (model set) and 0x4 (full rebind) all require recomputation.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
                viewModelProgressValue = viewModel.progressValue;
        }
        // Re-registers slot 0 on the current ObservableInt, dropping the listener on any previous
        // one; null unregisters.
        updateRegistration(0, viewModelProgressValue);
        // Defaults to GONE (8), including when the model or its value is null.
        viewModelProgressValueGetIntViewVISIBLE = 8;
        if (viewModelProgressValue != null) {
            viewModelProgressValueGet = viewModelProgressValue.get();
        }

        // Example: value 2 gives VISIBLE (0); 0, 1 or 3 leave it GONE.
        viewModelProgressValueGetIntViewVISIBLEViewViewGONE = (viewModelProgressValueGet == 2);
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelProgressValueGetIntViewVISIBLEViewViewGONE) {
                    // 0x10 and 0x8 are set only on the local copy and are never read again.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            if (viewModelProgressValueGetIntViewVISIBLEViewViewGONE) {
                viewModelProgressValueGetIntViewVISIBLE = 0;
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Visibility is written only when a relevant bit was dirty, avoiding redundant view
        // updates.
        this.seekBar.setVisibility(viewModelProgressValueGetIntViewVISIBLE);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; 0x1 and 0x2 stay free for field and model changes.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int variableid) {
    // Slot 0 is the progress value registered in b2.
    switch (localFieldId) {
        case 0 :
        return onChangeProgressValue((ObservableInt) object, variableid);
    }
    return false;
  }
  private boolean onChangeProgressValue(ObservableInt progressValue, int fieldId) {
    // Field id 0 means the whole observable changed; that sets bit 0x1.
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableid, Object variableValue) {
    boolean variableSet = true;
    if (23 == variableid) {
      setViewModel((FilterFragment) variableValue);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(FilterFragment ViewModel) {
    // Stored before marking dirty so the next rebind reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Notifies listeners of variable 23 and then asks for a rebind.
    notifyPropertyChanged(23);
    requestRebind();
  }
}
