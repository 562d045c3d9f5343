/*
 * Binds one TextView from the mapped layout and tracks whether a rebind is pending. The
 * constructor raises the flag through invalidateAll, and executeBindings lowers it without setting
 * any text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextSubtitleBinding extends TextSubtitleBindingBase {
  public long mDirtyFlags = -1L;

  public TextSubtitleBinding(View _root, DataBindingComponent root) {
    // mapBindings is asked for one binding; slot 0 of the result becomes the base's textView.
    super(root, _root, (TextView) ViewDataBinding.mapBindings(root, _root, 1, null, null)[0]);
    this.textView.setTag(null);
    // Stores this binding on the root view so a lookup by R.id.dataBinding finds it.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id while ignoring the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object obj, int bindingId) {
    return false;
  }
}
