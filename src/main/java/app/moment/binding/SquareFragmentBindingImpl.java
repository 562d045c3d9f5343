/*
 * Binds the square screen by passing its MentionListFragment model to the two included bindings
 * and by running their bind passes and lifecycle from this parent. Setting the model, or a full
 * invalidation, pushes the model into both children on the next executeBindings. Every pass then
 * flushes the children's own pending bindings. The static block registers each include with its
 * tag, slot and layout, so that mapBindings can create the child bindings.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.mention.list.MentionListFragment;
import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class SquareFragmentBindingImpl extends SquareFragmentBinding {
  /**
   * Five slots, matching the count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Each include tag is stored with its last two characters moved to the front.
    String[] headerTags = new String[1];
    // 2 % 42 is evaluated first, which gives a split index of 40 inside the 42-character literal.
    int headerSplit = 42 - 2 % 42;
    String headerTail = "tract_include_fragment_square_1312715370ex".substring(0, headerSplit);
    headerTags[0] = "tract_include_fragment_square_1312715370ex".substring(headerSplit, 42).concat(headerTail);
    // The include under the view in slot 0 is placed in slot 3, which the private constructor
    // casts to ViewPagerBinding and stores as contentBinding.
    sIncludes.setIncludes(0, headerTags, new int[]{3}, new int[]{R.layout.o__});
    String[] contentTags = new String[1];
    int contentSplit = 42 - 2 % 42;
    String contentTail = "tract_include_fragment_square_1627643353ex".substring(0, contentSplit);
    contentTags[0] = "tract_include_fragment_square_1627643353ex".substring(contentSplit, 42).concat(contentTail);
    // The include under the view in slot 1 is placed in slot 2, which becomes squareHeader.
    sIncludes.setIncludes(1, contentTags, new int[]{2}, new int[]{R.layout.o_7});
    sViewsWithIds = new SparseIntArray();
    // Slot 4 is found by id and becomes emptyIcon.
    sViewsWithIds.put(R.id.k1h, 4);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    MentionListFragment model = this.model;
    // Bit 4 is set by setModel, bit 8 by a full rebind.
    if ((dirtyFlags & 12L) != 0L) {
      this.squareHeader.setItem(model);
      this.contentBinding.setItem(model);
    }

    // The children are flushed on every pass, even when none of this binding's bits are set, so
    // their own pending changes still run.
    executeBindingsOn(this.squareHeader);
    executeBindingsOn(this.contentBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The binding counts as pending when this binding or either child still has work.
      boolean dirty = this.mDirtyFlags != 0L;
      if (dirty) {
        return true;
      }
    }

    return this.squareHeader.hasPendingBindings() || this.contentBinding.hasPendingBindings();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The children are invalidated too, so a full rebind of the parent also rebinds both
      // includes.
      this.mDirtyFlags = 8L;
    }

    this.squareHeader.invalidateAll();
    this.contentBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean handled;
    if (20 == variableId) {
      this.setModel((MentionListFragment) value);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds squareHeader and slot 1 contentBinding. A whole-object change sets bit 1 for
    // the header and bit 2 for the content; neither bit is in the mask that executeBindings tests,
    // so the next pass only flushes the children.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }

      ViewPagerBinding content = (ViewPagerBinding) object;
      if (fieldId == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }

    ItemBindingBase header = (ItemBindingBase) object;
    return this.markDirty(fieldId);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    // The owner is passed down so that LiveData observed inside the includes follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(owner);
    this.squareHeader.setLifecycleOwner(owner);
    this.contentBinding.setLifecycleOwner(owner);
  }

  @Override
  public final void setModel(@Nullable MentionListFragment model) {
    this.model = model;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(20);
    this.requestRebind();
  }

  public final boolean markDirty(int fieldId) {
    if (fieldId != 0) {
      return false;
    } else {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }

      return true;
    }
  }

  public SquareFragmentBindingImpl(Object _bindingComponent, View _root, LinearLayout container,
      ItemBindingBase squareHeader, ImageView emptyIcon, ConstraintLayout rootLayout,
      ViewPagerBinding contentBinding) {
    super(_bindingComponent, _root, container, squareHeader, emptyIcon, rootLayout, contentBinding);
  }

  public SquareFragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                                    SquareFragmentBindingImpl.sIncludes, SquareFragmentBindingImpl.sViewsWithIds));
  }

  private SquareFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    this(bindingComponent, view, (LinearLayout) bindings[1], (ItemBindingBase) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (ViewPagerBinding) bindings[3]);
    // All ones marks everything dirty until invalidateAll replaces it with 8.
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    ViewDataBinding topBarBinding = this.squareHeader;
    // Registering each child as contained ties it to this parent binding.
    if (topBarBinding != null) {
        setContainedBinding(topBarBinding);
    }
    this.rootLayout.setTag(null);
    ViewDataBinding contentBinding = this.contentBinding;
    if (contentBinding != null) {
        setContainedBinding(contentBinding);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
}
