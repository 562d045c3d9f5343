/*
 * Binds the payment list layout, whose root hosts two included layouts and two views found by id.
 * A static block builds the include table, and mapBindings fills a five-slot array. The private
 * constructor passes slots 0 to 4 to the base, links both includes and starts a first pass with
 * invalidateAll. Change reports from either include set a flag bit. Since the binding holds no
 * variables, executeBindings only clears the flags and runs the two includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PaymentListLayoutBinding extends PaymentListBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 and 2 the includes, and 3 and 4 the id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // rebuild each layout tag from its stored form
    String[] layouts = new String[2];
    // Because % binds tighter than -, this is 51 - 2 = 49, the tag length minus two. substring(49,
    // 51) takes the last two characters, and concat moves them in front of the first 49.
    int firstSplit = 51 - 2 % 51;
    String firstHead = "tract_include_item_payment_list_layout_1672728706ex".substring(0, firstSplit);
    layouts[0] = "tract_include_item_payment_list_layout_1672728706ex".substring(firstSplit, 51).concat(firstHead);
    // Same step for the 50-character tag: the split falls at 48, and its last two characters move
    // to the front.
    int secondSplit = 50 - 2 % 50;
    String secondHead = "tract_include_item_payment_list_layout_717710873ex".substring(0, secondSplit);
    layouts[1] = "tract_include_item_payment_list_layout_717710873ex".substring(secondSplit, 50).concat(secondHead);
    // Both tags pair up by position with target slots 1 and 2 and with their layout ids, all
    // inside view 0.
    sIncludes.setIncludes(0, 
        layouts,
        new int[] {1, 2},
        new int[] {R.layout.ols, R.layout.olq});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.k11, 3);
    sViewsWithIds.put(R.id.ihp, 4);
  }

  public PaymentListLayoutBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PaymentListLayoutBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageItemBinding15) bindings[2]
        , (PaymentListBinding) bindings[1]
        , (TextView) bindings[4]
        );
    rootLayout.setTag(null);
    if (methodBinding != null) {
        setContainedBinding(methodBinding);
    }
    if (inputBinding != null) {
        setContainedBinding(inputBinding);
    }
    root.setTag(R.id.dataBinding, this);
    // Runs after both includes are linked, as invalidateAll dereferences them without null checks.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the multiBinding bit 0x4, which keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x4L;
    }
    inputBinding.invalidateAll();
    methodBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (inputBinding.hasPendingBindings()) {
        return true;
    }
    if (methodBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Accepts any variable id without storing anything.
    return true;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inputBinding.setLifecycleOwner(lifecycleOwner);
    methodBinding.setLifecycleOwner(lifecycleOwner);
  }

  // called when an included binding reports a change
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 goes to onChangeList and sets 0x1, and local field 1 sets 0x2 inline. Only
    // fieldId 0 counts; anything else returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeList(fieldId);
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeList(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flags are reset without being inspected, and each pass just lets both includes run
        // their pending work.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(inputBinding);
    executeBindingsOn(methodBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): includeItem
      flag 2 (0x4L): android.databinding.multiBinding
    flag mapping end*/
}
