/*
 * Binds a one-ProgressBar layout that accepts a single variable id, 21, without binding it;
 * dirtyFlags records pending work, set to 2 by invalidateAll and reset to 0 by executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.data.PlayGameAllRewardInfo;

public final class ProgressBindingImpl extends BaseProgressBinding {
  public long dirtyFlags = -1L;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending, since hasPendingBindings only compares with 0.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // variable id 21 carries the reward info; it is accepted but not bound
    if (21 == variableId) {
      // A value of another type under id 21 throws ClassCastException here; null passes the cast.
      PlayGameAllRewardInfo info = (PlayGameAllRewardInfo) variable;
      variableSet = true;
    } else {
      // Returning false for other ids tells the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ProgressBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, view, (ProgressBar) mapBindings(bindingComponent, view, 1, null, null)[0]);
    progressBar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void onRefresh() {}
}
