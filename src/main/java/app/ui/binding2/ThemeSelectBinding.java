/*
 * Sets the selected state of one view from an observable PrivateRoomThemeInfo. setThemeInfo
 * registers the theme as local field 0, so its later property changes arrive through
 * onFieldChange. There, an all-properties change sets bit 0x1 and field 28 sets 0x4, alongside 0x1
 * from the setter and 0x8 from invalidateAll. executeBindings reads isSelect() and passes it to
 * ViewBindingAdapter.bindSelected, treating a missing theme as not selected.
 */
package app.ui.binding2;

import android.view.View;

import app.live.binders.PrivateRoomThemeItem;
import app.binding.ViewBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

public final class ThemeSelectBinding extends ThemeBindingBase {

  public long dirtyFlags = -1L;

  public ThemeSelectBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (View) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the mapBindings lookup tag on the view before root takes this binding.
    this.view.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside the 0xd mask, so the first pass applies the selected state.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
    // Variable 10 is the theme and 1 the select handler; any other id returns false.
    if (10 == variableId) {
        setThemeInfo((PrivateRoomThemeInfo) variable);
    }
    else if (1 == variableId) {
        setOnSelect((PrivateRoomThemeItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setOnSelect(PrivateRoomThemeItem OnSelect) {
  }

  @Override
  public final void setThemeInfo(PrivateRoomThemeInfo ThemeInfo) {
      // Registering before storing moves the change listener from any previous theme to this one;
      // passing null just drops the registration.
      updateRegistration(0, ThemeInfo);
    this.themeInfo = ThemeInfo;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
        boolean privateRoomThemeInfoIsSelect = false;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Read and reset share one lock, so a change notified during the pass sets its bit again for
      // the next one.
      this.dirtyFlags = 0;
    }
    boolean isSelect = false;
    PrivateRoomThemeInfo Item = this.themeInfo;

    // Mask 0xd covers the setter and all-fields bit 0x1, field 28's bit 0x4 and invalidation's
    // 0x8.
    if ((dirtyFlags & 0xdL) != 0) {

        if (Item != null) {
            // read Item.isSelect
            privateRoomThemeInfoIsSelect = Item.isSelect();
        }

        if (privateRoomThemeInfoIsSelect) {
            isSelect = true;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Example: a theme whose isSelect() is true gives bindSelected(view, true), while a null
        // theme gives false.
        ViewBindingAdapter.bindSelected(this.view, isSelect);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the registered theme, is handled.
    if (localFieldId != 0) {
        return false;
    }
    return themeInfo((PrivateRoomThemeInfo) object, fieldId);
  }

  // Marks the bindings dirty when the observed theme reports a change
  private boolean themeInfo(PrivateRoomThemeInfo ThemeInfo, int fieldId) {
    // Field id 0 is data binding's all-properties id, and 28 is the one property watched on its
    // own. Any other id returns false and schedules nothing.
    if (fieldId == 0) {
        synchronized(this) {
                this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 28) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
        return true;
    }
    return false;
  }
}
