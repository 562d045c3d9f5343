/*
 * Binds a scrolling item layout with five included sub-layouts and five id-tagged views.
 * mapBindings fills twelve slots from the static tables. The constructor casts them into the
 * superclass, registers each non-null include as a child, clears layout tags and invalidates
 * everything. Observed changes set one bit per local field id and a full invalidation sets 0x20.
 * Every rebind, pending check and lifecycle-owner change is passed to the five includes in one
 * fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;
import strings.StringCodec;

public final class VelvoToScrollItemBinding extends ChatItemBaseBinding {
  /**
   * Slot 0 is the root FrameLayout, 1 a ConstraintLayout, 2 to 6 the includes and 7 to 11 the
   * views from VIEW_IDS.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
  static {
    final String[] includeLayouts1 = new String[] {
          StringCodec.decode("tract_include_item_fake_match_scroll_904411508ex"),
          StringCodec.decode("tract_include_item_fake_match_scroll_1483387740ex"),
          StringCodec.decode("tract_include_item_fake_match_scroll_18035037ex"),
          StringCodec.decode("tract_include_item_fake_match_scroll_1642449401ex"),
          StringCodec.decode("tract_include_item_fake_match_scroll_1503872284ex")};
    // The includes are nested in slot 1, not the root. They land in slots 2 to 6, matched in order
    // to og2, ob0, obz, ob1 and oby.
    INCLUDES.setIncludes(1, includeLayouts1,
        new int[] {2, 3, 4, 5, 6},
        new int[] {R.layout.og2, R.layout.ob0, R.layout.obz, R.layout.ob1, R.layout.oby});
  }
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // Views with these ids fill slots 7 to 11 in the order listed.
    VIEW_IDS.put(R.id.h42, 7);
    VIEW_IDS.put(R.id.in_, 8);
    VIEW_IDS.put(R.id.h1w, 9);
    VIEW_IDS.put(R.id.iu7, 10);
    VIEW_IDS.put(R.id.ind, 11);
  }

  public VelvoToScrollItemBinding(View p_root, DataBindingComponent p_bindingComponent) {
    this(p_root, p_bindingComponent, mapBindings(p_bindingComponent, p_root, 12, INCLUDES, VIEW_IDS));
  }
  private VelvoToScrollItemBinding(View p_root, DataBindingComponent p_bindingComponent, Object[] bindings) {
    // Slots are passed out of numeric order to match the superclass parameter order. For example,
    // slot 1 comes first, slot 4 second and slot 2 ninth.
    super(p_bindingComponent, p_root, (ConstraintLayout) bindings[1], (ImageBaseBinding42) bindings[4], (ImageBaseBinding22) bindings[3], (ImageView) bindings[7], (SVGAImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[11], (TextBaseBinding32) bindings[6], (TextBaseBinding42) bindings[2], (View) bindings[10], (ViewBaseBinding5) bindings[5]);
    this.cardContainer.setTag(null);
    if (thumbBinding != null) {
      setContainedBinding(thumbBinding);
    }
    if (avatarBinding != null) {
      setContainedBinding(avatarBinding);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    if (divider != null) {
      setContainedBinding(divider);
    }
    if (textView1Binding != null) {
      setContainedBinding(textView1Binding);
    }
    if (contentBinding != null) {
      setContainedBinding(contentBinding);
    }
    // Stores this binding on the root view under R.id.dataBinding.
    p_root.setTag(R.id.dataBinding, this);
    // Replaces the -1 from the field initializer with 0x20 and invalidates each include.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The assignment drops any earlier bits, leaving only 0x20.
      mDirtyFlags = 0x20L;
    }
    textView1Binding.invalidateAll();
    avatarBinding.invalidateAll();
    thumbBinding.invalidateAll();
    contentBinding.invalidateAll();
    divider.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // After this binding's own flags, returns at the first include with pending work.
    if (textView1Binding.hasPendingBindings()) {
      return true;
    }
    if (avatarBinding.hasPendingBindings()) {
      return true;
    }
    if (thumbBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    if (divider.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any id and ignores the value, returning true.
    return true;
  }
  // Each observed include sets its own dirty bit when it reports a full change (fieldId 0).
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Bits follow the local id, not the order in which the helpers are declared. Id 0 sets 0x1
        // via onChangeViews, id 1 sets 0x2 via onChangeLikes, id 2 sets 0x4, id 3 sets 0x8 and id
        // 4 sets 0x10.
        return onChangeViews(fieldId);
      case 1 :
        return onChangeLikes(fieldId);
      case 2 :
        return onChangeBadge(fieldId);
      case 3 :
        return onChangeLabel(fieldId);
      case 4 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      default :
        return false;
    }
  }
  public final boolean onChangeLikes(int fieldId) {
    // As in the other helpers, only fieldId 0, meaning the whole object changed, marks the binding
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViews(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLabel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBadge(int fieldId) {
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
      // All bits are cleared at once, and every include is executed whatever was set.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(textView1Binding);
    executeBindingsOn(avatarBinding);
    executeBindingsOn(thumbBinding);
    executeBindingsOn(contentBinding);
    executeBindingsOn(divider);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include receives the owner after the superclass has it.
    textView1Binding.setLifecycleOwner(lifecycleOwner);
    avatarBinding.setLifecycleOwner(lifecycleOwner);
    thumbBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    divider.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Holds -1 only until the constructor's invalidateAll sets 0x20.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
