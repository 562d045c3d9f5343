/*
 * Binds a dialog layout made of a root, a text input and one included layout. It passes rebinding,
 * pending checks, invalidation and lifecycle on to the included binding, so parent and child
 * refresh together. The static tables tell the binding library which slot each view fills, and the
 * constructor receives the views already placed in those slots. dirtyFlags is the shared state:
 * invalidateAll and onFieldChange set bits in it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class AnchorIntroDialogBinding extends ConstraintBindingBase2 {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray sparseViews;

  public long dirtyFlags;

  static {
    // Three view slots: index 0 is the root, index 1 the included layout and index 2 the view
    // found by id through sparseViews.
    androidx.databinding.ViewDataBinding.IncludedLayouts bindingMap = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    String[] includes = new String[1];
    // bound is 53 - (2 % 53) = 51, so y is the first 51 characters of the 53-character literal and
    // x is its last two; x+y moves those two characters to the front to form the include tag.
    int bound = 53 - 2 % 53;
    String y = "tract_include_dialog_update_anchor_intro_1558401192ex".substring(0,bound );
    String x =  "tract_include_dialog_update_anchor_intro_1558401192ex".substring(bound,2 * 26 + 1);
    includes[0] = x+y ;

    // The include tag is looked up inside slot 0 and maps to slot 1, inflated from R.layout.n0k.
    bindingMap.setIncludes(0, includes, new int[] {1}, new int[] {R.layout.n0k});
    includedLayouts = bindingMap;


    sparseViews = new SparseIntArray();
    sparseViews.put(R.id.kea, 2);
  }

  public AnchorIntroDialogBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, EditText textInput, IntroTextBindingBase includedBinding) {
    super(_bindingComponent, _root, rootLayout, textInput, includedBinding);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The child is run after this binding's own mask is cleared, so one call refreshes both.
    executeBindingsOn(includedBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending child counts as pending here too, even when this binding's own mask is zero.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 2 instead of OR-ing it in drops bit 0x1, so a mask of 3 becomes 2.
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
    // Local field 0 is the included binding, the only field the superclass reserves room for; any
    // other id changes nothing.
    if (localFieldId != 0) {
      return false;
    }
    IntroTextBindingBase includeBinding = (IntroTextBindingBase) object;
    // Only field id 0 of the child marks bit 0x1; for example, a mask of 2 becomes 3.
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
    // The child gets the same owner, so lifecycle-aware values in the included layout follow the
    // dialog.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }
}
