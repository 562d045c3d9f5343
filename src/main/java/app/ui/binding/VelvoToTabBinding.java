/*
 * Binds a MatchFragment model to a tab whose root visibility follows the model's page index, and
 * passes the model to an included LabelBinding7. Bits: 1 from the included binding, 2 from the
 * page index, 4 for a new model, 8 for a full rebind. setModel and onFieldChange set these bits
 * under the lock and request a rebind. executeBindings clears them, re-registers the page index
 * and applies visibility and the model, then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;

import com.opensource.svgaplayer.SVGAImageView;

import app.match.MatchFragment;
import jalsazo.camvideo.live.R;

public final class VelvoToTabBinding extends MatchTabBinding {
  /**
   * Five binding slots: 0 the root, 1 the included layout, 2 to 4 the views with ids h1l, isi and
   * isl.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    String[] layoutNames = new String[1];
    // % binds tighter than -, so split is 47. The include name is the literal's last two
    // characters put before its first 47, so the literal must stay 49 characters long.
    int split = 49 - 2 % 49;
    String head = "tract_include_fragment_tab_fake_match_965010025ex".substring(0, split);
    layoutNames[0] = "tract_include_fragment_tab_fake_match_965010025ex".substring(split, 49).concat(head);
    // Root index 0 includes one layout, stored at binding index 1 and inflated from R.layout.o_j.
    sIncludes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.o_j});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.h1l, 2);
    sViewsWithIds.put(R.id.isi, 3);
    sViewsWithIds.put(R.id.isl, 4);
  }

  public VelvoToTabBinding(final Object bindingComponent, final View root,
      final ConstraintLayout layout, final SVGAImageView svga, final LabelBinding7 included,
      final TextView firstTextView, final TextView title) {
    super(bindingComponent, root, layout, svga, included, firstTextView, title);
    // invalidateAll also invalidates the included binding, which must therefore be non-null when
    // passed in.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock so that concurrent bits are kept for a later pass.
      mDirtyFlags = 0;
    }
    MatchFragment model = this.model;
    // 0xe is 2|4|8: a page-index change, a new model or a full rebind. Bit 1 from the included
    // binding alone skips visibility work.
    long modelFlags = dirtyFlags & 0xeL;
    int rootRootVisibility = 0;

    if (modelFlags != 0) {
      ObservableInt pageIndex;
      if (model != null) {
        pageIndex = model.getPageIndex();
      } else {
        pageIndex = null;
      }
      boolean isRootVisible = true;
      // Page index registers as local field 1, matching case 1 in onFieldChange; a null value
      // clears that registration.
      updateRegistration(1, pageIndex);
      // The root is shown only while the page index is 1.
      if (pageIndex == null || pageIndex.get() != 1) {
        isRootVisible = false;
      }
      if (modelFlags != 0) {
        // Bits 32 and 16 live only in the local copy and are not read later in this method.
        dirtyFlags |= isRootVisible ? 32L : 16L;
      }
      if (!isRootVisible) {
        // A null model or null page index also hides the root.
        rootRootVisibility = View.GONE;
      }
    }

    if ((dirtyFlags & 14) != 0) {
      // Example: page index 1 keeps visibility 0 (VISIBLE); page index 2 gives GONE.
      this.root.setVisibility(rootRootVisibility);
    }
    if ((dirtyFlags & 12) != 0) {
      // Mask 12 is 4|8, so a page-index change alone does not resend the model to the included
      // binding.
      this.included.setModel(model);
    }

    // Runs on every pass so the included binding's own pending changes are flushed.
    executeBindingsOn(included);
  }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns, not ORs; bit 8 alone passes both masks 14 and 12.
        mDirtyFlags = 8;
    }
    included.invalidateAll();

    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (23 == variableId) {
      setModel((MatchFragment) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(MatchFragment model) {
    // Stored outside the lock; only the dirty bit is guarded.
    this.model = model;
    synchronized(this) {
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  /**
   * Handles local field 0, the included binding: fieldId 0 sets bit 1 and returns true so a rebind
   * is requested.
   */
  public final boolean onChangeState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        LabelBinding7 includedBinding = (LabelBinding7) object;
        return onChangeState(fieldId);
      }
      case 1: {
        ObservableInt pageIndex = (ObservableInt) object;
        // ObservableInt.set notifies with fieldId 0; that marks bit 2 so the next pass recomputes
        // visibility.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    included.setLifecycleOwner(lifecycleOwner);
  }
}
