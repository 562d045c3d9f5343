/*
 * Shows or hides a swipe-card view from a MatchScrollFragment's observable state. setItem and
 * state changes set dirty bits under the instance lock and request a rebind. executeBindings
 * copies and clears those bits, re-registers the state as local field 0 and sets the card's
 * visibility. Nothing is dirty until setItem or invalidateAll runs, because the constructor does
 * not invalidate.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableInt;

import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout;

import app.match.MatchScrollFragment;

public final class SwipeCardBinding extends SwipeCardBinding2 {
  public long mDirtyFlags;

  public SwipeCardBinding(final Object bindingComponent, final View root,
      final SwipeCardLayout swipeCard) {
    super(bindingComponent, root, swipeCard);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy is taken and cleared under the lock; bits set afterwards trigger another pass
      // rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MatchScrollFragment item = this.item;
    // 7 is 1|2|4: a state change, a new item or a full rebind; every dirty case reaches this
    // block.
    long itemFlags = dirtyFlags & 7L;
    int swipeCardRootVisibility = 0;

    if (itemFlags != 0) {
      ObservableInt observableState;
      if (item != null) {
        observableState = item.observableState;
      } else {
        observableState = null;
      }
      // Local field 0 now tracks the item's observableState; a null item clears the earlier
      // registration.
      updateRegistration(0, observableState);
      // The card is shown only while the state is 2.
      boolean isSwipeCardVisible = observableState != null && observableState.get() == 2;
      if (itemFlags != 0) {
        // Bits 16 and 8 go only into the local copy and are not read later in this method.
        dirtyFlags |= isSwipeCardVisible ? 16L : 8L;
      }
      if (!isSwipeCardVisible) {
        swipeCardRootVisibility = View.GONE;
      }
    }

    if ((dirtyFlags & 7) != 0) {
      // Example: state 2 gives visibility 0 (VISIBLE); state 0, a null item or a null state gives
      // GONE.
      this.swipeCard.setVisibility(swipeCardRootVisibility);
    }
  }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 4 is the full-rebind bit and is covered by mask 7 in executeBindings.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (23 == variableId) {
      setItem((MatchScrollFragment) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(MatchScrollFragment item) {
    this.item = item;
    synchronized(this) {
        // Bit 2 marks a new item; the field itself is set before the lock is taken.
        mDirtyFlags |= 2;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    ObservableInt observableState = (ObservableInt) object;
    // ObservableInt.set notifies with fieldId 0; only that marks bit 1 and returns true so the
    // library requests a rebind.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
