/*
 * Concrete binding for a chat message layout built on ImageTripleBinding. mapBindings fills six
 * slots: the root, two included bindings at slots 1 and 2, and three image views at slots 3 to 5
 * found by id. The two includes are registered as contained and are invalidated, checked, given
 * the lifecycle owner and executed together; this binding's own state is only the dirtyFlags bit
 * set.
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

public final class ChatMessageBinding extends ImageTripleBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    String[] incl0 = new String[2];
    // Two tags for includes under the root, paired by position with slots 1 and 2 and layouts
    // R.layout.omu and R.layout.omv.
    incl0[0] = "tract_include_layout_chat_bubble_366855531ex".substring(44 - 2 % 44, 44).concat("tract_include_layout_chat_bubble_366855531ex".substring(0, 44 - 2 % 44));
    incl0[1] = "tract_include_layout_chat_bubble_540214875ex".substring(44 - 2 % 44, 44).concat("tract_include_layout_chat_bubble_540214875ex".substring(0, 44 - 2 % 44));
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0, incl0, new int[]{1, 2}, new int[]{R.layout.omu, R.layout.omv});
  }

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // The constructor passes these slots to the base as 4, 3, 5, so the base's first image view is
    // R.id.k5w, not R.id.k5x.
    VIEW_IDS.put(R.id.k5x, 3);
    VIEW_IDS.put(R.id.k5w, 4);
    VIEW_IDS.put(R.id.k5u, 5);
  }

  public long dirtyFlags = -1L;

  public ChatMessageBinding(View root, DataBindingComponent bindings) {
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 6, INCLUDES, VIEW_IDS));
  }

  private ChatMessageBinding(View root, DataBindingComponent bindings, Object[] binds) {
    // Slot 2 is passed as the ImageBinding12 and slot 1 as the TextBindingBase8; the casts fail if
    // the include layouts change type.
    super(bindings, root, (ImageView) binds[4], (ImageView) binds[3], (ImageView) binds[5], (ImageBinding12) binds[2], (TextBindingBase8) binds[1]);
    if(this.rowInclude!=null) {
        setContainedBinding(this.rowInclude);
    }
    if(this.textInclude!=null) {
        setContainedBinding(this.textInclude);
    }
    final ConstraintLayout layout = (ConstraintLayout) binds[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is a full invalidation; 0x1 and 0x2 record changes from the ImageBinding12 and
      // TextBindingBase8 includes.
      dirtyFlags = 0x4L;
    }
    textInclude.invalidateAll();
    rowInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (textInclude.hasPendingBindings()) {
      return true;
    }
    if (rowInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes through onChangeBubbleContent and local field 1 is handled inline; both
    // react only to fieldId 0.
    switch (localFieldId) {
      case 0: {
        ImageBinding12 content = (ImageBinding12) object;
        return onChangeBubbleContent(fieldId);
      }
      case 1: {
        TextBindingBase8 text = (TextBindingBase8) object;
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
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    textInclude.setLifecycleOwner(lifecycleOwner);
    rowInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(textInclude);
    executeBindingsOn(rowInclude);
  }

  public final boolean onChangeBubbleContent(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
