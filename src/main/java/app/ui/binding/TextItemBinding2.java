/*
 * Binds a layout whose single mapped view is a TextView, with no variables or observed fields.
 * Construction maps the view, clears its tag, registers the binding on root and invalidates, in
 * that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class TextItemBinding2 extends TextFooterBindingBase2 {
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public TextItemBinding2(View root, DataBindingComponent bindingComponent) {
    // mapBindings runs inside the super call, so slot 0 is cast and passed up before any field of
    // this class is initialised. A non-TextView in that slot throws ClassCastException.
    super(bindingComponent, root,
        (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // mDirtyFlags becomes -1 only after super returns, just before this point. invalidateAll below
    // then sets it to 0x1.
    textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind; textView is not written.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
}
