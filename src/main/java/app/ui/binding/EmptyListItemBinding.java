/*
 * Binds a list-row layout that holds one included sub-layout showing a text, which arrives through
 * variable 10. The static tables tell mapBindings where the include and the id-tagged view sit.
 * The constructor hands them to the superclass, registers the include as a child and invalidates
 * everything. Setting the variable, or a change on observed field 0, records a dirty bit.
 * executeBindings then copies the text into the include only when the text bit or the full-rebind
 * bit is set, and runs the include's own bindings every time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class EmptyListItemBinding extends ImageBaseBinding8 {
  /**
   * Three binding slots: 0 is the root layout, 1 the included layout and 2 the view with id
   * R.id.khn.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
  static {
    final String[] includeLayouts0 = new String[1];
    // The layout tag is stored rotated; move the last two characters to the front.
    int split = 48 - 2 % 48;
    String head = "tract_include_item_common_empty_list_145765268ex".substring(0, split);
    includeLayouts0[0] = "tract_include_item_common_empty_list_145765268ex".substring(split, 48).concat(head);
    // The include sits inside slot 0, is stored in slot 1 and is inflated from layout obo.
    INCLUDES.setIncludes(0, includeLayouts0,
        new int[] {1},
        new int[] {R.layout.obo});
  }
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.khn, 2);
  }

  public EmptyListItemBinding(View p_root, DataBindingComponent p_bindingComponent) {
    this(p_root, p_bindingComponent, mapBindings(p_bindingComponent, p_root, 3, INCLUDES, VIEW_IDS));
  }
  private EmptyListItemBinding(View p_root, DataBindingComponent p_bindingComponent, Object[] bindings) {
    super(p_bindingComponent, p_root, (ImageView) bindings[2], (TextSetterBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (boundItem != null) {
      setContainedBinding(((TextSetterBinding) boundItem));
    }
    p_root.setTag(R.id.dataBinding, this);
    // By this point the field initializer has set mDirtyFlags to -1. invalidateAll replaces that
    // with 0x4, so the first executeBindings pushes the text.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    ((TextSetterBinding) boundItem).invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (((TextSetterBinding) boundItem).hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 10 is accepted; any other id leaves the state untouched and returns false.
    if (10 == variableId) {
      dataHolder = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(10);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    // fieldId 0 means the whole observed object changed. Other field ids return false and set no
    // bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // dataHolder is still null here if variable 10 was never set, and setText then receives null.
    String mText = (String) dataHolder;
    // Push the text when it changed or on a full rebind.
    if ((dirtyFlags & 0x6L) != 0L) {
      ((TextSetterBinding) boundItem).setText(mText);
    }
    // This runs even when only 0x1 is set. For example, 0x1 & 0x6 = 0 skips setText, but the
    // include still executes its pending bindings.
    executeBindingsOn(((TextSetterBinding) boundItem));
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((TextSetterBinding) boundItem).setLifecycleOwner(lifecycleOwner);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
