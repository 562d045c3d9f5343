package app.ui.binding2;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Avatar binding with no variables; state only moves between 0x1 and 0.
 */
public final class FansRankHeaderAvatarBinding extends AvatarBindingBase {

  /**
   * Zero at construction, since this constructor does not call gO().
   */
  public long dirtyFlags;

  public FansRankHeaderAvatarBinding(Object bindingComponent, View root, AvatarImageView view) {
    super(bindingComponent, root, view);
  }

  public FansRankHeaderAvatarBinding(View view, DataBindingComponent scene) {
    // The root must be an AvatarImageView for this layout. Any other root type fails the
    // cast with ClassCastException.
    this(scene, view, (AvatarImageView) ViewDataBinding.mapBindings(scene, view, 1, null, null)[0]);
    this.mDirtyFlags = -1L;
    this.mboundView0.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Clearing is the whole pass because nothing is bound to the avatar.
      dirtyFlags = 0;
      this.dirtyFlags = dirtyFlags;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every id is reported as handled, none stored.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Avatar field changes never dirty this binding.
    return false;
  }

}
