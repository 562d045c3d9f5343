/*
 * ImageTabBinding implementation that builds its include table once in a static block, maps three
 * slots from the inflated view, links the ImageItemBinding include as a contained binding, and
 * forwards invalidation, lifecycle owner, pending checks and execution to it. It binds no
 * expressions of its own, so its dirtyFlags only record that a pass is due.
 */
package ui.beauty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class ImageTabBindingImpl extends ImageTabBinding  {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray VIEW_ID_MAP;

  public long dirtyFlags;

  static {
    String[] layouts = new String[1];
    // undo the rotation of the stored layout tag
    int split = 43 - 2 % 43;
    String head = "tract_include_item_face_beauty_1132607702ex".substring(0, split);
    layouts[0] = "tract_include_item_face_beauty_1132607702ex".substring(split, 43).concat(head);
    // The root (index 0) gets one include in slot 1, inflated from R.layout.obt, and slot 2 is
    // found by id; the private constructor reads slot 0 as the container, 1 as the include and 2
    // as the title.
    INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.obt});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.ini, 2);
  }

  public ImageTabBindingImpl(Object _bindingComponent, View _root, ImageItemBinding imageItem, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, imageItem, container, titleText);
  }

  public ImageTabBindingImpl(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, ImageTabBindingImpl.INCLUDES, ImageTabBindingImpl.VIEW_ID_MAP));
  }

  private ImageTabBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (ImageItemBinding) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
    // invalidateAll below overwrites this with 0x2.
    this.dirtyFlags = -1L;
    ViewDataBinding includedItem = this.imageItem;
    if (includedItem != null) {
      setContainedBinding(includedItem);
    }
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The child's bindings run on every pass, even when only this binding's flags were set.
    executeBindingsOn(this.imageItem);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidating the include as well makes both report pending work until the next pass.
    imageItem.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (imageItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int variableid) {
    switch (localFieldId) {
        // Local field 0 is the included ImageItemBinding; its field id 0 sets bit 0x1 and returns
        // true, so the library schedules a rebind.
        case 0 :
        return onChangeImageItem((ImageItemBinding) object, variableid);
    }
    return false;
  }
  private boolean onChangeImageItem(ImageItemBinding imageItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.imageItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableid, Object variableValue) {
    boolean variableSet = true;
      // Every variable id is reported as handled, without storing anything.
      return variableSet;
  }
}
