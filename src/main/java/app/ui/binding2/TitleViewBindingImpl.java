/*
 * Binds a one-TextView layout with no variables or observed fields; its only state is dirtyFlags,
 * set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

public final class TitleViewBindingImpl extends BaseTitleBinding {
  /**
   * The -1 start value is replaced by 1 when the constructor calls invalidateAll.
   */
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public TitleViewBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // One slot is mapped and its view becomes titleView; a view that is not a TextView fails the
    // cast.
    super(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
    titleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
