package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import app.mention.list.MentionListFragment;
import jalsazo.camvideo.live.R;

public final class SquareFragmentBindingImpl extends SquareFragmentBinding {
  public static final iN_2.aA_2 sIncludes = new iN_2.aA_2(5);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Each include tag is stored with its last two characters moved to the front.
    String[] headerTags = new String[1];
    int headerSplit = 42 - 2 % 42;
    String headerTail = "tract_include_fragment_square_1312715370ex".substring(0, headerSplit);
    headerTags[0] = "tract_include_fragment_square_1312715370ex".substring(headerSplit, 42).concat(headerTail);
    sIncludes.g(0, new int[]{3}, new int[]{R.layout.o__}, headerTags);
    String[] contentTags = new String[1];
    int contentSplit = 42 - 2 % 42;
    String contentTail = "tract_include_fragment_square_1627643353ex".substring(0, contentSplit);
    contentTags[0] = "tract_include_fragment_square_1627643353ex".substring(contentSplit, 42).concat(contentTail);
    sIncludes.g(1, new int[]{2}, new int[]{R.layout.o_7}, contentTags);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.k1h, 4);
  }

  /**
   * Takes and clears the dirty mask under the lock, so a flag set while the views are updating is
   * kept for the next pass.
   */
  @Override
  public final void b2() {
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

    // Runs on every pass, even when the model is unchanged, so pending changes inside the included
    // bindings are applied.
    this.squareHeader.d1();
    this.contentBinding.d1();
  }

  @Override
  public final boolean bw() {
    synchronized (this) {
      boolean dirty = this.mDirtyFlags != 0L;
      if (dirty) {
        return true;
      }
    }

    return this.squareHeader.bw() || this.contentBinding.bw();
  }

  @Override
  public final void gO() {
    synchronized (this) {
      // This overwrites the mask instead of OR-ing into it, because a full rebind supersedes any
      // single flag.
      this.mDirtyFlags = 8L;
    }

    this.squareHeader.gO();
    this.contentBinding.gO();
    this.gf();
  }

  @Override
  public final boolean iD(int variableId, Object value) {
    boolean handled;
    // Only variable id 20 is accepted; any other id returns false so the caller knows it was not
    // consumed.
    if (20 == variableId) {
      this.setModel((MentionListFragment) value);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // Local field 0 is the header binding and 1 is the content binding; any other id is ignored.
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
  public final void lA(nY owner) {
    super.lA(owner);
    this.squareHeader.lA(owner);
    this.contentBinding.lA(owner);
  }

  @Override
  public final void setModel(@Nullable MentionListFragment model) {
    this.model = model;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }

    this.notifyPropertyChanged(20);
    this.gf();
  }

  /**
   * Only fieldId 0 marks a change. Any other field id returns false and leaves the mask untouched.
   */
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
}
