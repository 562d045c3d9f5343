package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class IncludeActivityRecordDetailBinding extends IncludeRecordDetailBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: root at index 0, the included layout at 1, and the view with an id at 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    String[] layoutNames = new String[1];
    // The name is stored rotated; the trailing two characters move back to the front.
    int split = 49 - 2 % 49;
    String head = "tract_include_activity_record_detail_1642318718ex".substring(0, split);
    layoutNames[0] = "tract_include_activity_record_detail_1642318718ex".substring(split, 49).concat(head);
    // Slot 1 is paired with the one included layout and the rotated name.
    includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.ng9});
    sViewsWithIds = new SparseIntArray();
    // The view with this id is bound into slot 2, after the included layout.
    sViewsWithIds.put(R.id.ii0, 2);
  }

  public long dirtyFlags;

  public IncludeActivityRecordDetailBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, TextFooterBinding headerBinding,
      TextView resultView) {
    super(bindingComponent, root, rootLayout, headerBinding, resultView);
  }

  public IncludeActivityRecordDetailBinding(View view, DataBindingComponent component) {
    // Three slots: the root, an included footer and a text view found through
    // sViewsWithIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, IncludeActivityRecordDetailBinding.includedLayouts, IncludeActivityRecordDetailBinding.sViewsWithIds));
  }

  private IncludeActivityRecordDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (ConstraintLayout) bindings[0], (TextFooterBinding) bindings[1], (TextView) bindings[2]);
    this.dirtyFlags = -1;
    this.rootLayout.setTag(null);
    ViewDataBinding footer = this.footerBinding;
    if (footer != null) {
        setContainedBinding(footer);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // The child binding is executed after the local flags are cleared.
    executeBindingsOn(headerBinding);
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
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind, and bit 0x1 marks a change in the header child.
      dirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header child, is observed; its other field ids are ignored.
    switch (localFieldId) {
      case 0 :
        TextFooterBinding header = (TextFooterBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as its parent, so both react to changes over the
    // same lifespan.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
