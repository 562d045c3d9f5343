/*
 * Binds a MatchFragment state to a tab whose root visibility follows the state's page index, and
 * passes the state on to an included ProgressBinding2. setModel and onFieldChange set dirty bits
 * under the instance lock and request a rebind. executeBindings takes those bits, re-registers the
 * page index, updates visibility and the included model, then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the included layout, so
 * both bindings stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;

import app.match.MatchFragment;
import jalsazo.camvideo.live.R;

/**
 * Progress tab binding that shows its root only while the page index equals 2. Its bits differ
 * from VelvoToTabBinding: bit 1 is the page index (local field 0), bit 2 is the included layout,
 * 4 is a new model, 8 is a full rebind.
 */
public final class ProgressTabBinding extends AbstractConstraintBinding {
  /**
   * Three binding slots: index 0 is the root, 1 the included layout, 2 the view with id hmp.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    String[] layoutNames = new String[1];
    // % binds tighter than -, so split is 49 - 2 = 47. The include name is the literal's last two
    // characters moved ahead of its first 47. The literal must stay 49 characters long or
    // substring(split, 49) throws.
    int split = 49 - 2 % 49;
    String head = "tract_include_fragment_tab_fake_match_528574709ex".substring(0, split);
    layoutNames[0] = "tract_include_fragment_tab_fake_match_528574709ex".substring(split, 49).concat(head);
    // Root index 0 includes one layout, stored at binding index 1 and inflated from R.layout.o_i.
    sIncludes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.o_i});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hmp, 2);
  }

  public ProgressTabBinding(final Object bindingComponent, final View root,
      final ConstraintLayout layout, final ProgressBinding2 includedLayout,
      final ProgressBar progressBar) {
    super(bindingComponent, root, layout, includedLayout, progressBar);
    // invalidateAll calls includedLayout.invalidateAll, so the superclass must have set a non-null
    // included layout before this line.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set by another thread after this point schedule
      // a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MatchFragment state = this.state;
    // 0xd is 1|4|8: a page-index change, a new model or a full rebind; an included-layout change
    // (bit 2) alone skips this block.
    long stateFlags = dirtyFlags & 0xdL;
    int rootRootVisibility = 0;

    if (stateFlags != 0) {
      ObservableInt pageIndex;
      if (state != null) {
        pageIndex = state.getPageIndex();
      } else {
        pageIndex = null;
      }
      // Local field 0 now follows the current page index; passing null when the state is null
      // drops the earlier registration.
      updateRegistration(0, pageIndex);
      // The root is shown only while the page index is 2.
      boolean isRootVisible = pageIndex != null && pageIndex.get() == 2;
      if (stateFlags != 0) {
        // Bits 32 and 16 only record the branch in the local copy; nothing later in this method
        // reads them.
        dirtyFlags |= isRootVisible ? 32L : 16L;
      }
      if (!isRootVisible) {
        rootRootVisibility = View.GONE;
      }
    }

    if ((dirtyFlags & 13) != 0) {
      // Example: page index 2 leaves visibility 0 (VISIBLE); index 1, a null state or a null page
      // index gives GONE.
      this.root.setVisibility(rootRootVisibility);
    }
    if ((dirtyFlags & 12) != 0) {
      // Mask 12 is 4|8, so the included layout gets the state only on a new model or a full
      // rebind, not on page-index changes.
      this.includedLayout.setModel(state);
    }

    // Runs on every pass, so changes pending inside the included layout are flushed even when none
    // of this binding's bits were set.
    executeBindingsOn(includedLayout);
  }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 8 alone satisfies both masks 13 and 12 in executeBindings.
        mDirtyFlags = 8;
    }
    includedLayout.invalidateAll();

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
  public final void setModel(MatchFragment state) {
    // The field is written outside the lock; only the dirty bit is guarded.
    this.state = state;
    synchronized(this) {
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  /**
   * ObservableInt.set notifies with fieldId 0, which sets bit 1; returning true lets the library
   * request a rebind.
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
    // Case 0 is the page index and case 1 is the included layout, the reverse of the order in
    // VelvoToTabBinding.
    switch (localFieldId) {
      case 0: {
        ObservableInt pageIndex = (ObservableInt) object;
        return onChangeState(fieldId);
      }
      case 1: {
        ProgressBinding2 included = (ProgressBinding2) object;
        // Only fieldId 0 from the included binding marks bit 2; other property ids return false
        // and schedule nothing.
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
    // The included layout gets the same lifecycle owner as this binding.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }
}
