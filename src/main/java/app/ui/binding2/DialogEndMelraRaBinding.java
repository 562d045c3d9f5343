/*
 * Binds a dialog layout that includes two child layouts and shares one item with both. The
 * constructor maps the six view slots once, adopts the included bindings as children and requests
 * a full bind. Setting the item, directly or through variable id 4, raises bit 0x4;
 * executeBindings hands the item to both children when bit 0x4 or 0x8 is set, then runs the
 * children's pending work. Header or content field changes set bits 0x1 or 0x2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import app.melrara.SimplePopupFragment;

public final class DialogEndMelraRaBinding extends MultiHeaderBinding {

  /**
   * Six binding slots: 0 is the ConstraintLayout root, 1 and 2 the two included layouts, and 3 to
   * 5 the views found by id through viewsMap.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts bindingMap = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray viewsMap;
  public long dirtyFlags = -1L;

  static {
    String[] tags = new String[2];
    // each tag is rebuilt by moving its tail in front of its head
    int split = 44 - 2 % 44;
    // Because % binds tighter than -, split is 42 for this 44-character literal, so its last two
    // characters are moved in front of the rest; for the 45-character literal below split is 43.
    String head = "tract_include_dialog_end_pick_me_202277576ex".substring(0, split);
    tags[0] = "tract_include_dialog_end_pick_me_202277576ex".substring(split, 44).concat(head);
    int split1 = 45 - 2 % 45;
    String head1 = "tract_include_dialog_end_pick_me_1385861367ex".substring(0, split1);
    tags[1] = "tract_include_dialog_end_pick_me_1385861367ex".substring(split1, 45).concat(head1);
    bindingMap.setIncludes(0, tags, new int[]{1, 2}, new int[]{R.layout.nme, R.layout.nmh});
    viewsMap = new SparseIntArray();
    viewsMap.put(R.id.i5_, 3);
    viewsMap.put(R.id.tvConfirm, 4);
    viewsMap.put(R.id.tvCancel, 5);
  }

  public DialogEndMelraRaBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, bindingMap, viewsMap));
  }

  // the views are mapped once and shared between the super call and the body
  private DialogEndMelraRaBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (AbstractItemBinding) views[1], (AbstractTextItemBinding) views[2],
        (TextView) views[5], (TextView) views[4]);
    androidx.databinding.ViewDataBinding headerBinding = this.headerBinding;
    if (headerBinding != null) {
      // Adopting each included binding as a child routes its rebind requests through this binding.
      setContainedBinding(headerBinding);
    }
    androidx.databinding.ViewDataBinding contentBinding = this.contentBinding;
    if (contentBinding != null) {
      setContainedBinding(contentBinding);
    }
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SimplePopupFragment _var = mItem;

    // 0xc covers bits 0x4 and 0x8, so a new item or a full invalidation pushes the item to both
    // children; e.g. flags 0x1 from a header change give 0x1 & 0xc = 0, and only the children's
    // own pending work runs.
    if ((dirtyFlags & 0xc) != 0) {
      headerBinding.setItem(_var);
      contentBinding.setItem(_var);
    }
    executeBindingsOn(headerBinding);
    executeBindingsOn(contentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    headerBinding.invalidateAll();
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setItem((SimplePopupFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the header binding and slot 1 the content binding; only field id 0 on either marks
    // a bit, and returning true asks the framework for a rebind.
    switch (localFieldId) {
      case 0: {
        AbstractItemBinding header = (AbstractItemBinding) object;
        return markDirtyFlag_Unbox_Of_headerBinding(fieldId);
      }
      case 1: {
        AbstractTextItemBinding content = (AbstractTextItemBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setItem(SimplePopupFragment item) {
    this.mItem = item;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    // 4 is the same id that setVariable routes to this method.
    notifyPropertyChanged(4);
    requestRebind();
  }

  public final boolean markDirtyFlag_Unbox_Of_headerBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
