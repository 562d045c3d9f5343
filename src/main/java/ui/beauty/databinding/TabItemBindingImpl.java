package ui.beauty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import app.filter.ui.FilterFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the tab title only while the model's progress value equals 2.
 */
public final class TabItemBindingImpl extends TabItemBinding  {

  public long dirtyFlags;

  public TabItemBindingImpl(Object _bindingComponent, View _root, TextView tabTitle) {
    super(_bindingComponent, _root, tabTitle);
  }

  public TabItemBindingImpl(View view, DataBindingComponent component) {
    this(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    this.dirtyFlags = -1L;
    this.rootView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public final void executeBindings() {
    // Take and clear the flags under the lock; changes that arrive mid-bind set fresh bits for
    // another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FilterFragment viewModel = this.mViewModel;
    ObservableInt viewModelProgressValue = null;
    int viewModelProgressValueGet = 0;
    int viewModelProgressValueGetIntTabTitleVISIBLE = 0;
    boolean viewModelProgressValueGetIntTabTitleVISIBLETabTitleTabTitleGONE = false;

    // Recompute when the value (0x1), the model (0x2) or a full rebind (0x4) is pending.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
                viewModelProgressValue = viewModel.progressValue;
        }
        // Moves the slot 0 listener to the current ObservableInt; a null value unregisters it.
        updateRegistration(0, viewModelProgressValue);
        // GONE (8) unless the value proves to be 2, so a null model hides the title.
        viewModelProgressValueGetIntTabTitleVISIBLE = 8;
        if (viewModelProgressValue != null) {
            viewModelProgressValueGet = viewModelProgressValue.get();
        }

        // Example: value 2 makes it VISIBLE (0); any other value keeps it GONE.
        viewModelProgressValueGetIntTabTitleVISIBLETabTitleTabTitleGONE = (viewModelProgressValueGet == 2);
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelProgressValueGetIntTabTitleVISIBLETabTitleTabTitleGONE) {
                    // Local-only bits that no later code reads.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            if (viewModelProgressValueGetIntTabTitleVISIBLETabTitleTabTitleGONE) {
                viewModelProgressValueGetIntTabTitleVISIBLE = 0;
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Skipped when nothing relevant changed, which keeps the current visibility.
        this.tabTitle.setVisibility(viewModelProgressValueGetIntTabTitleVISIBLE);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 forces the first full rebind.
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
    // Only slot 0, the progress value, is observed.
    switch (localFieldId) {
        case 0 :
        return onChangeProgressValue((ObservableInt) object, variableid);
    }
    return false;
  }
  private boolean onChangeProgressValue(ObservableInt progressValue, int fieldId) {
    // Field id 0 is a whole-value change and sets 0x1.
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
    // Assigned before flagging so b2 sees the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Listeners hear about id 23 before the rebind is scheduled.
    notifyPropertyChanged(23);
    requestRebind();
  }
}
