/*
 * Concrete binding for a layout whose root is a LottieAnimationView, taking a CallExitDialog item
 * as variable id 4. The view is mapped and tagged but not kept in a field, and setItem stores
 * nothing. Because of this, executeBindings only clears the dirty bits that invalidateAll set.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.callreport2.CallExitDialog;
import jalsazo.camvideo.live.R;

public final class LottieItemBinding extends BaseItemBinding {
  public long mDirtyFlags = -1L;

  public LottieItemBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    super(root, 0, bindingComponent);
    // Slot 0 of the one-slot array is the LottieAnimationView; its binding tag is cleared after
    // mapping.
    final Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    ((LottieAnimationView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The -1 start value is replaced by 2 here, and requestRebind schedules the pass that clears
    // it.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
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
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Id 4 is the item variable; any other id reports false so the caller knows it was not
    // consumed.
    if (4 == variableId) {
      setItem((CallExitDialog) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setItem(CallExitDialog item) {
  }
}
