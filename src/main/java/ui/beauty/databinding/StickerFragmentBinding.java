package ui.beauty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

import strings.StringTable;

/**
 * Binding of the sticker panel (fragment_sticker): the root, the included list binding in slot 1
 * and the divider in slot 2. It has no variables of its own; it forwards rebinds to the list.
 */
public final class StickerFragmentBinding extends ListContainerBinding  {

  /**
   * Three slots: the root 0, the list include at 1 and the plain view at 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags;

  static {
    String[] layouts = {StringTable.resolve("tract_include_fragment_sticker_1446846709ex")};
    // Slot 1 is the list layout included under the root at slot 0.
    sIncludes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.o_8});
  }

  public StickerFragmentBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ListItemBinding listItem, View divider) {
    super(_bindingComponent, _root, rootLayout, listItem, divider);
  }

  public StickerFragmentBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  private StickerFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (ConstraintLayout) bindings[0], (ListItemBinding) bindings[1], (View) bindings[2]);
    this.dirtyFlags = -1L;
    this.rootLayout.setTag(null);
    // The list include reports its changes through this binding.
    ViewDataBinding includedList = this.listItem;
    if (includedList != null) {
      setContainedBinding(includedList);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // No expressions of its own; the list rebinds on every pass.
    executeBindingsOn(this.listItem);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    listItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (listItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int variableid) {
    // Slot 0 is the included list binding.
    switch (localFieldId) {
        case 0 :
        return onChangeListItem((ListItemBinding) object, variableid);
    }
    return false;
  }

  private boolean onChangeListItem(ListItemBinding listItem, int fieldId) {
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
    this.listItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableid, Object variableValue) {
    // No variables: every id is refused.
    return false;
  }
}
