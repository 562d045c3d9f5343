/*
 * Binds a row layout whose root LinearLayout and a rowText TextView are passed to
 * BaseLinearTwoTextBinding, with no variables or observed fields. The static map tells mapBindings
 * to find rowText by id into slot 1, while slot 0 is the root. The private constructor receives
 * that two-entry array, clears the container's tag, registers on the root and sets one dirty bit
 * that executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class RowLayoutBinding extends BaseLinearTwoTextBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only rowText is looked up by resource id; the root reaches slot 0 through its layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rowText, 1);
  }

  public RowLayoutBinding(View root,
      DataBindingComponent bindingComponent) {
    // Two slots: index 0 is the LinearLayout and index 1 is the TextView.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // the views are mapped once, before the base constructor runs
  private RowLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
         , (LinearLayout) bindings[0]
         , (TextView) bindings[1]
    );
    // Only the container's tag is cleared; the TextView was found by id rather than by tag.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only dirty state this binding uses.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
