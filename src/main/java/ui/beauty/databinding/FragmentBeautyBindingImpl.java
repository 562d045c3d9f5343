/*
 * Concrete binding for the beauty panel that drives the visibility of the seek bar, title,
 * subtitle and reset text from the view model's progressValue, and fans the view model, lifecycle
 * owner, invalidation and rebinding out to six included bindings. State lives in one dirtyFlags
 * bit set: setViewModel, invalidateAll and onFieldChange set bits under the instance lock, and
 * executeBindings later takes and clears the whole set, recomputes what those bits cover, then
 * runs each include's bindings. The constructor ends with invalidateAll, so the first pass covers
 * everything.
 */
package ui.beauty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ui.FilterFragment;
import app.strings.StringDecoder;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.beauty.view.TouchStateImageView;
import androidx.databinding.DataBindingComponent;

public final class FragmentBeautyBindingImpl extends FragmentBeautyBinding  {

  /**
   * Describes which binding slots are filled by included layouts; 14 is the total slot count, the
   * same size passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);

  public static final SparseIntArray VIEW_ID_MAP;

  /**
   * Bits 0x1 to 0x20 mark a change in one include each (face, button, list, tab, seek bar, skin),
   * 0x40 a change of progressValue, 0x80 a new view model and 0x100 a full invalidation.
   */
  public long dirtyFlags;

  static {
    String[] layouts = {
            StringDecoder.decode("tract_include_fragment_face_beauty_1654699140ex"), StringDecoder.decode("tract_include_fragment_face_beauty_1182451191ex"), StringDecoder.decode("tract_include_fragment_face_beauty_1353432775ex"), StringDecoder.decode("tract_include_fragment_face_beauty_1229849706ex"), StringDecoder.decode("tract_include_fragment_face_beauty_1705399049ex"), StringDecoder.decode("tract_include_fragment_face_beauty_249415300ex")};
    // For the root (index 0) the six layout tags go to slots 5 through 10, each paired with the
    // R.layout id inflated there; this order must match the casts in the private constructor, e.g.
    // slot 5 becomes the CouponDetail include and slot 10 the ListBinding.
    INCLUDES.setIncludes(0, layouts, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.o2x, R.layout.o2q, R.layout.o2w, R.layout.o2r, R.layout.o2u, R.layout.o2v});
    // Views without a binding tag are found by id: these three ids fill slots 11, 12 and 13, which
    // the private constructor reads as valueText, recyclerView and touchImageView.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.isb, 11);
    VIEW_ID_MAP.put(R.id.h8l, 12);
    VIEW_ID_MAP.put(R.id.h9v, 13);
  }

  public FragmentBeautyBindingImpl(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TouchStateImageView touchImageView, RecyclerView recyclerView, ListBinding listBinding, SeekBar seekBar, SeekBarBinding seekBarBinding, TextView resetText, TextView subtitleText, TextView titleText, TextView valueText, TabItemBinding tabBinding, CouponDetail faceItemBinding, ItemBinding skinItemBinding, ButtonItemBinding buttonBinding) {
    super(_bindingComponent, _root, rootLayout, touchImageView, recyclerView, listBinding, seekBar, seekBarBinding, resetText, subtitleText, titleText, valueText, tabBinding, faceItemBinding, skinItemBinding, buttonBinding);
  }

  public FragmentBeautyBindingImpl(View view, DataBindingComponent component) {
    // mapBindings walks the inflated hierarchy once and returns the 14-slot array that the private
    // constructor unpacks by index.
    this(component, view, ViewDataBinding.mapBindings(component, view, 14, FragmentBeautyBindingImpl.INCLUDES, FragmentBeautyBindingImpl.VIEW_ID_MAP));
  }

  private FragmentBeautyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Slots 0 to 4 are tagged views of the root layout, 5 to 10 the includes and 11 to 13 the
    // id-mapped views; a view landing in the wrong slot fails its cast with ClassCastException.
    this(component, view, (ConstraintLayout) bindings[0], (TouchStateImageView) bindings[13], (RecyclerView) bindings[12], (ListBinding) bindings[10], (SeekBar) bindings[3], (SeekBarBinding) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[11], (TabItemBinding) bindings[7], (CouponDetail) bindings[5], (ItemBinding) bindings[9], (ButtonItemBinding) bindings[8]);
    // invalidateAll at the end replaces this with 0x100, since it assigns rather than ORs.
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    // Included bindings are linked back to the binding that contains them.
    ViewDataBinding buttonItemInclude = this.buttonBinding;
    if (buttonItemInclude != null) {
      setContainedBinding(buttonItemInclude);
    }
    this.resetText.setTag(null);
    ViewDataBinding itemInclude = this.faceItemBinding;
    if (itemInclude != null) {
      setContainedBinding(itemInclude);
    }
    this.seekBar.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    ViewDataBinding listInclude = this.listBinding;
    if (listInclude != null) {
      setContainedBinding(listInclude);
    }
    ViewDataBinding seekBarInclude = this.seekBarBinding;
    if (seekBarInclude != null) {
      setContainedBinding(seekBarInclude);
    }
    ViewDataBinding tabItemInclude = this.tabBinding;
    if (tabItemInclude != null) {
      setContainedBinding(tabItemInclude);
    }
    ViewDataBinding secondItemInclude = this.skinItemBinding;
    if (secondItemInclude != null) {
      setContainedBinding(secondItemInclude);
    }
    // Storing the binding under R.id.dataBinding lets the data binding library find this instance
    // again from the root view.
    view.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first executeBindings, so the views get an initial
    // visibility even if no view model is ever set.
    this.invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving while bindings run sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FilterFragment viewModel = this.mViewModel;
    ObservableInt viewModelProgressValue = null;
    int viewModelProgressValueGet = 0;
    int viewModelProgressValueGetIntSeekBarVISIBLE = 0;
    boolean viewModelProgressValueGetIntSeekBarVISIBLESeekBarSeekBarGONE = false;
    int viewModelProgressValueGetIntResetTextVISIBLE = 0;
    boolean viewModelProgressValueGetIntResetTextVISIBLEResetTextResetTextGONE = false;

    // 0x1c0 covers progressValue change (0x40), a new view model (0x80) and invalidateAll (0x100),
    // the three events that can change the visibility result.
    if ((dirtyFlags & 0x1c0L) != 0) {
        if (viewModel != null) {
                viewModelProgressValue = viewModel.progressValue;
        }
        // Points slot 6 at the current progressValue, or drops the old registration when it is
        // null, so a later set() on the ObservableInt comes back through onFieldChange case 6.
        updateRegistration(6, viewModelProgressValue);
        // 8 is View.GONE; both results start hidden and switch to 0, View.VISIBLE, below. A null
        // view model or progressValue leaves the value at 0, so all four views stay hidden.
        viewModelProgressValueGetIntSeekBarVISIBLE = 8;
        viewModelProgressValueGetIntResetTextVISIBLE = 8;
        if (viewModelProgressValue != null) {
            viewModelProgressValueGet = viewModelProgressValue.get();
        }

        // Example: progress 1 shows seekBar and titleText (1 > 0) but keeps resetText and
        // subtitleText gone (1 is not 2); progress 2 shows all four; 0 or a negative value hides
        // all four.
        viewModelProgressValueGetIntSeekBarVISIBLESeekBarSeekBarGONE = (viewModelProgressValueGet > 0);
        viewModelProgressValueGetIntResetTextVISIBLEResetTextResetTextGONE = (viewModelProgressValueGet == 2);
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModelProgressValueGetIntSeekBarVISIBLESeekBarSeekBarGONE) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (viewModelProgressValueGetIntResetTextVISIBLEResetTextResetTextGONE) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
            if (viewModelProgressValueGetIntSeekBarVISIBLESeekBarSeekBarGONE) {
                viewModelProgressValueGetIntSeekBarVISIBLE = 0;
            }
            if (viewModelProgressValueGetIntResetTextVISIBLEResetTextResetTextGONE) {
                viewModelProgressValueGetIntResetTextVISIBLE = 0;
            }
    }
        // 0x180 is a new view model or a full invalidation; a progress change alone (0x40) does
        // not hand the view model to the includes again.
        if ((dirtyFlags & 0x180L) != 0) {
                this.listBinding.setViewModel(viewModel);
                this.seekBarBinding.setViewModel(viewModel);
                this.tabBinding.setViewModel(viewModel);
                this.faceItemBinding.setViewModel(viewModel);
                this.skinItemBinding.setViewModel(viewModel);
                this.buttonBinding.setViewModel(viewModel);
        }
    if ((dirtyFlags & 0x1c0L) != 0) {
        this.seekBar.setVisibility(viewModelProgressValueGetIntSeekBarVISIBLE);
        this.resetText.setVisibility(viewModelProgressValueGetIntResetTextVISIBLE);
        this.subtitleText.setVisibility(viewModelProgressValueGetIntResetTextVISIBLE);
        this.titleText.setVisibility(viewModelProgressValueGetIntSeekBarVISIBLE);
    }
    // Includes run their own pending bindings on every pass, whatever bits were set here, so
    // changes inside an include are applied through this parent's rebind.
    executeBindingsOn(this.buttonBinding);
    executeBindingsOn(this.faceItemBinding);
    executeBindingsOn(this.skinItemBinding);
    executeBindingsOn(this.listBinding);
    executeBindingsOn(this.seekBarBinding);
    executeBindingsOn(this.tabBinding);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed: pending bits are replaced by 0x100, which still lies inside both
        // masks checked in executeBindings.
        dirtyFlags = 0x100L;
    }
    // Each include is invalidated directly without a null check, so all six must be present.
    buttonBinding.invalidateAll();
    faceItemBinding.invalidateAll();
    skinItemBinding.invalidateAll();
    listBinding.invalidateAll();
    seekBarBinding.invalidateAll();
    tabBinding.invalidateAll();
      requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any include counts as pending for the whole panel; checking stops at the
    // first one found.
    if (buttonBinding.hasPendingBindings()) {
        return true;
    }
    if (faceItemBinding.hasPendingBindings()) {
        return true;
    }
    if (skinItemBinding.hasPendingBindings()) {
        return true;
    }
    if (listBinding.hasPendingBindings()) {
        return true;
    }
    if (seekBarBinding.hasPendingBindings()) {
        return true;
    }
    if (tabBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int variableid) {
    boolean changed = false;
    // Local field ids 0 to 5 are the includes and 6 is progressValue; each cast throws
    // ClassCastException if the registered object has another type.
    switch (localFieldId) {
        case 0 : {
            CouponDetail faceItem = (CouponDetail) object;
            return onChangeFaceItemBinding(variableid);
        }
        case 1 : {
            ButtonItemBinding buttonItem = (ButtonItemBinding) object;
            return onChangeButtonBinding(variableid);
        }
        case 2 : {
            ListBinding listItem = (ListBinding) object;
            return onChangeListBinding(variableid);
        }
        case 3 : {
            TabItemBinding tabItem = (TabItemBinding) object;
            return onChangeTabBinding(variableid);
        }
        case 4 : {
            SeekBarBinding seekBarItem = (SeekBarBinding) object;
            return onChangeSeekBarBinding(variableid);
        }
        case 5 : {
            ItemBinding skinItem = (ItemBinding) object;
            return onChangeSkinItemBinding(variableid);
        }
        case 6 : {
            ObservableInt progressValue = (ObservableInt) object;
            // Only field id 0 is handled; the 0x40 bit it sets lies inside 0x1c0, so the next pass
            // recomputes visibility.
            if (variableid == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                    changed = true;
                }
            }
            return changed;
        }
        default :
            return false;
    }
  }
  /**
   * The six onChange helpers each set one include bit (face 0x1, button 0x2, list 0x4, tab 0x8,
   * seek bar 0x10, skin 0x20) for field id 0 only; none lies in 0x1c0 or 0x180, so the resulting
   * pass only runs the includes' bindings.
   */
  public final boolean onChangeFaceItemBinding(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeButtonBinding(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeListBinding(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeTabBinding(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeSeekBarBinding(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeSkinItemBinding(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed to every include after the base class records it, so each include
    // observes with the same owner.
    this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    this.faceItemBinding.setLifecycleOwner(lifecycleOwner);
    this.skinItemBinding.setLifecycleOwner(lifecycleOwner);
    this.listBinding.setLifecycleOwner(lifecycleOwner);
    this.seekBarBinding.setLifecycleOwner(lifecycleOwner);
    this.tabBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableid, Object variableValue) {
    boolean variableSet = true;
    // Id 23 is the only variable this binding takes; other ids return false, and a value that is
    // not a FilterFragment throws ClassCastException.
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
    // The view model is stored before the bit is set so the scheduled pass reads it; null is
    // accepted and hides the four views on that pass.
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }
}
