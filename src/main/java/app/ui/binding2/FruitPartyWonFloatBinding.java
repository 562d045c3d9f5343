/*
 * Concrete binding for a layout with an image view, a MarqueeTextView and two included layouts.
 * The static tables tell mapBindings that the includes sit at indices 1 and 2 and that two ids map
 * to slots 3 and 4. The constructor casts those slots into the base fields and registers both
 * includes as children. It binds no variables of its own: invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to includedBinding and subBinding, so both
 * must be non-null.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.MarqueeTextView;

public final class FruitPartyWonFloatBinding extends MarqueeBannerBaseBinding  {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Five slots: the root at 0, the two includes at 1 and 2, and the two id-mapped views at 3 and
    // 4.
    sIncludes = new IncludedLayouts(5);
    String[] layoutTags = new String[2];
    // rebuild the include tags: their last two characters move to the front
    int split = 54 - 2 % 54;
    String head = "tract_include_layout_fruit_party_won_float_524292475ex".substring(0, split);
    layoutTags[0] = "tract_include_layout_fruit_party_won_float_524292475ex".substring(split, 54).concat(head);
    // Same arithmetic: split is 53 for this 55-character string.
    int split1 = 55 - 2 % 55;
    String head1 = "tract_include_layout_fruit_party_won_float_1821469035ex".substring(0, split1);
    layoutTags[1] = "tract_include_layout_fruit_party_won_float_1821469035ex".substring(split1, 55).concat(head1);
    sIncludes.setIncludes(0, layoutTags,
        new int[]{
            1, 2},
        new int[]{
            R.layout.ona, R.layout.ond});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jzh, 3);
    sViewsWithIds.put(R.id.i8o, 4);
  }

  public FruitPartyWonFloatBinding(View root,
      DataBindingComponent _bindingComponent) {
    // mapBindings walks the view tree once and returns the five slots in the order the static
    // tables define.
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FruitPartyWonFloatBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, (ImageView) bindings[3]
        , (AbstractImageBinding3) bindings[1]
        , (MarqueeTextView) bindings[4]
        , (SubtitleTextBinding) bindings[2]);
    // included bindings report their changes to this binding
    if (this.includedBinding != null) {
      setContainedBinding(this.includedBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.subBinding != null) {
      setContainedBinding(this.subBinding);
    }
    // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from the
    // root view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run, so a field change that arrives later sets a
      // fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
    executeBindingsOn(subBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    if (subBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x4 marks a full rebind; bits 0x1 and 0x2 are only set by onFieldChange.
        mDirtyFlags = 0x4L;
    }
    includedBinding.invalidateAll();
    subBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubBinding(fieldId);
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

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
    subBinding.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeSubBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
