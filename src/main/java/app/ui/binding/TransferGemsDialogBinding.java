/*
 * Binds a dialog whose LinearLayout root contains one included LinearLayoutBinding. Rebinding,
 * pending checks, invalidation and lifecycle are passed on to that child so both refresh together.
 * dirtyFlags is the shared state: invalidateAll and onFieldChange set bits in it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import jalsazo.camvideo.live.R;

public final class TransferGemsDialogBinding extends LinearLayoutBindingBase2 {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  public long dirtyFlags;

  static {
    // Two view slots: the root at index 0 and the included layout at index 1, with no views found
    // by id.
    androidx.databinding.ViewDataBinding.IncludedLayouts bindingMap = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    String[] includes = new String[1];
    // The literal has 55 characters, so y is its first 53 and x its last two; x+y moves those two
    // characters to the front to form the include tag.
    int bound = 53;
    String y = "tract_include_dialog_transfer_beans_to_gems_862419330ex".substring(0,bound );
    String x =  "tract_include_dialog_transfer_beans_to_gems_862419330ex".substring(bound,2 * 26 + 3);
    includes[0] = x+y ;

    // The include tag is searched for inside slot 0 and maps to slot 1, inflated from
    // R.layout.n05.
    bindingMap.setIncludes(0, includes, new int[] {1}, new int[] {R.layout.n05});
    includedLayouts = bindingMap;
  }

  public TransferGemsDialogBinding(Object _bindingComponent, View _root,
      LinearLayout layout, LinearLayoutBinding includedBinding) {
    super(_bindingComponent, _root, layout, includedBinding);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The child runs after this binding's mask is cleared, so one call refreshes both.
    executeBindingsOn(includedBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The child's pending state makes this binding pending as well.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Writing 2 overwrites any 0x1 bit, so a mask of 3 becomes 2.
        dirtyFlags = 2;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the included binding; other ids are ignored.
    if (localFieldId != 0) {
      return false;
    }
    LinearLayoutBinding includeBinding = (LinearLayoutBinding) object;
    // Only field id 0 sets bit 0x1; for example, a mask of 2 becomes 3.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as the dialog.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }
}
