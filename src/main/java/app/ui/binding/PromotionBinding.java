/*
 * Binds a promotion item layout that nests five included layouts across three container views,
 * plus four views located by id. The static block maps each include and id into a 12-slot array
 * for mapBindings. The private constructor passes ten of those slots to the base class, links each
 * include as a contained binding and triggers a first pass. Include change reports set bits 0x1 to
 * 0x10 in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to all five includes, and the binding has no expressions of its own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import codec.StringCodec;
import jalsazo.camvideo.live.R;

public final class PromotionBinding extends BagItemLayoutBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: 0 to 2 are the containers, 3 to 7 the includes and 8 to 11 the id-only views.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    String[] layouts = {StringCodec.decode("tract_include_item_promotion_723639611ex"),
        StringCodec.decode("tract_include_item_promotion_1892233067ex"),
        StringCodec.decode("tract_include_item_promotion_205181868ex")};
    // View 0 holds three includes, at slots 3, 4 and 7. Tags, slots and layout ids pair up by
    // position.
    sIncludes.setIncludes(0, 
        layouts,
        new int[] {3, 4, 7},
        new int[] {R.layout.oig, R.layout.oic, R.layout.oid});
    String[] maskLayouts = {StringCodec.decode("tract_include_item_promotion_623108475ex")};
    // View 1 holds the single include at slot 5.
    sIncludes.setIncludes(1, 
        maskLayouts,
        new int[] {5},
        new int[] {R.layout.oib});
    String[] bottomLayouts = {StringCodec.decode("tract_include_item_promotion_2083906992ex")};
    // View 2 holds the single include at slot 6.
    sIncludes.setIncludes(2, 
        bottomLayouts,
        new int[] {6},
        new int[] {R.layout.oia});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ir0, 8);
    sViewsWithIds.put(R.id.kym, 9);
    sViewsWithIds.put(R.id.i9u, 10);
    sViewsWithIds.put(R.id.ih4, 11);
  }

  public PromotionBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
    // mapBindings fills the array once from the inflated tree, so the slot order must match the
    // static tables.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PromotionBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots 0 and 1 are not passed to the base; they are used below only to clear their tags.
    super(bindingComponent, root
        , (ImageViewBinding3) bindings[4]
        , (PlainViewBinding3) bindings[3]
        , (View) bindings[9]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[10]
        , (TextViewBinding) bindings[7]
        , (TextDisplayBinding) bindings[5]
        , (TextView) bindings[11]
        , (TextCaptionBinding7) bindings[6]
        , (View) bindings[8]
        );
    // Each non-null include is linked so that its rebind requests go through this parent.
    if (bottomBinding != null) {
        setContainedBinding(bottomBinding);
    }
    if (topBinding != null) {
        setContainedBinding(topBinding);
    }
    // Layout tags on the three container views are cleared once mapping is done.
    contentLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    if (footerBinding != null) {
        setContainedBinding(footerBinding);
    }
    if (priceBinding != null) {
        setContainedBinding(priceBinding);
    }
    if (subBinding != null) {
        setContainedBinding(subBinding);
    }
    // Makes the binding reachable from the root view through the library's R.id.dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // Comes after all includes are linked, since invalidateAll calls into each one without null
    // checks.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is the multiBinding bit. It keeps hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 0x20L;
    }
    topBinding.invalidateAll();
    bottomBinding.invalidateAll();
    priceBinding.invalidateAll();
    subBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topBinding.hasPendingBindings()) {
        return true;
    }
    if (bottomBinding.hasPendingBindings()) {
        return true;
    }
    if (priceBinding.hasPendingBindings()) {
        return true;
    }
    if (subBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Reports every variable id as set while storing nothing.
    return true;
  }

  @Override
  public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBinding.setLifecycleOwner(lifecycleOwner);
    bottomBinding.setLifecycleOwner(lifecycleOwner);
    priceBinding.setLifecycleOwner(lifecycleOwner);
    subBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  // called when an included binding reports a change
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId 0 to 3 go to the named handlers, and 4 is handled inline. For example, 2
    // reaches onChangeIncludeMask and sets 0x4. Only fieldId 0 raises a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBottom(fieldId);
      case 1 :
        return onChangeIncludeCard(fieldId);
      case 2 :
        return onChangeIncludeMask(fieldId);
      case 3 :
        return onChangeIncludeFooter(fieldId);
      case 4 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeIncludeBottom(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeCard(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeFooter(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeMask(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flags are cleared without being read, and the pass always lets all five includes run
        // their own pending bindings.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(topBinding);
    executeBindingsOn(bottomBinding);
    executeBindingsOn(priceBinding);
    executeBindingsOn(subBinding);
    executeBindingsOn(footerBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): IncludeBottom
      flag 1 (0x2L): IncludeCard
      flag 2 (0x4L): IncludeMask
      flag 3 (0x8L): IncludeFooter
      flag 4 (0x10L): IncludeHeaderBackground
      flag 5 (0x20L): android.databinding.multiBinding
    flag mapping end*/
}
