package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.telterix.ui.ProfileSheetDialog;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Text binding whose single variable is accepted and dropped; executeBindings only clears the
 * flags.
 */
public final class UserActionImplBinding extends UserActionBaseBinding {

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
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
      // 0x2 is the only bit set, by invalidate-all alone.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 4 is accepted; any other id returns false.
    if (4 == variableId) {
      setActionUser((ProfileSheetDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always returns false.
    return false;
  }

  @Override
  public final void setActionUser(ProfileSheetDialog ActionUser) {
  }

  public UserActionImplBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, textView);
  }

  public UserActionImplBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
  }

  private UserActionImplBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, ((TextView) bindings[0]));
    this.dirtyFlags = -1L;
    this.rootView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  public long dirtyFlags;

}
