/*
 * Binding for a bottom list dialog whose root holds a toggle view and an included action-row
 * binding. setVariable and setShowCancel store the action and the cancel flag, set a dirty bit for
 * each, and request a rebind. executeBindings then pushes only the changed values into the toggle
 * view and the included binding and runs that binding's own pass. invalidateAll and
 * setLifecycleOwner also reach the included binding, and hasPendingBindings reports pending work
 * from either binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ImageBaseBinding8;
import app.ui.binding.ImageBindingAdapter;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction;

public final class BottomListDialogBinding extends ImageBaseBinding8 {
  /**
   * Room for three bound views; the static block registers the one included layout these slots
   * contain.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

  public long mDirtyFlags;

  public final View toggleView;

  /** The included action row, the bottom action it shows and whether the cancel row is shown. */
  public final BottomListActionBinding handler;
  public BottomListAction bottomAction;
  public Boolean showCancel;

  public BottomListDialogBinding(View view, DataBindingComponent bindingComponent) {
    // The INCLUDES table lets mapBindings create the included action-row binding at index 2.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, null));
  }
  
  private BottomListDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // The included binding is also handed to the superclass as well as kept in the handler field.
    super(bindingComponent, view, (BottomListActionBinding)bindings[2]);
    this.handler = (BottomListActionBinding)bindings[2];
    this.mDirtyFlags = -1L;
    ((LinearLayoutCompat)bindings[0]).setTag((Object)null);
    this.toggleView = (View)bindings[1];
    this.toggleView.setTag((Object)null);
    ViewDataBinding handler = this.handler;
    if (handler != null)
      setContainedBinding(handler);
    // Tagging the root with this binding attaches it to the view so it can later be found from
    // that view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BottomListAction bottomListAction = this.bottomAction;
    Boolean showCancel = this.showCancel;
    // 0x2: bottom action changed, 0x4: show-cancel flag changed
    long actionFlags = dirtyFlags & 0xAL;
    // Both masks include the 0x8 bit set by invalidateAll. For example, dirtyFlags 0x8 gives 0x8
    // for the action mask and 0x8 for the cancel mask, so a full invalidate rewrites both values.
    long showCancelFlags = dirtyFlags & 0xCL;
    boolean visible = false;
    if (showCancelFlags != 0L) {
      if (showCancel != null)
        visible = showCancel.booleanValue();
      // The toggle view shows when showCancel is false or null and hides when it is true: null
      // leaves visible false, and this line flips it to true.
      visible ^= true;
    }
    if (showCancelFlags != 0L) {
      ImageBindingAdapter.setVisible(this.toggleView, visible);
      // The raw Boolean, null included, is forwarded to the included binding unchanged.
      this.handler.setFlag(showCancel);
    }
    if (actionFlags != 0L)
      this.handler.setBottomAction(bottomListAction); 
    // The included binding runs its own pass even when neither masked value changed.
    executeBindingsOn(this.handler);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    }
    if (this.handler.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-refresh bit that both masks in executeBindings pick up.
      this.mDirtyFlags = 8L;
    }
    this.handler.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0)
      return false;
    ViewDataBinding binding = (ViewDataBinding)object;
    if (fieldId == 0) {
      synchronized (this) {
        // Field 0 of the included binding sets bit 0x1, which neither mask in executeBindings
        // reads, so this change alone rewrites no view.
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.handler.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    if (10 == variableId) {
      this.bottomAction = (BottomListAction)value;
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(10);
      requestRebind();
      return true;
    } 
    if (12 == variableId) {
      // Id 12 goes through setShowCancel so it sets the same dirty bit and sends the same
      // notification as a direct call.
      setShowCancel((Boolean)value);
      return true;
    } 
    return false;
  }
  
  public final void setShowCancel(Boolean showCancel) {
    this.showCancel = showCancel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }
  
  static {
    String[] layouts = new String[1];
    String prefix = "tract_include_item_bottom_list_1660683982ex".substring(0, 41);
    layouts[0] = "tract_include_item_bottom_list_1660683982ex".substring(41, 43).concat(prefix);
    // Slot 0 (the root) gets one include: binding index 2, inflated from R.layout.oak under the
    // tag built just above.
    INCLUDES.setIncludes(0, layouts, new int[] { 2 }, new int[] { R.layout.oak });
  }
}
