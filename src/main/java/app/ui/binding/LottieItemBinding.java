package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.callreport2.CallExitDialog;
import jalsazo.camvideo.live.R;

/**
 * Binding for a Lottie view. The view is looked up only so its tag can be cleared, and no field
 * keeps a reference to it.
 */
public final class LottieItemBinding extends BaseItemBinding {
  public long mDirtyFlags = -1L;

  public LottieItemBinding(final View root, final androidx.databinding.cc bindingComponent) {
    // Zero local fields, so jc is never given an observable to handle.
    super(root, 0, bindingComponent);
    // Exactly one view is expected; index 0 must be a LottieAnimationView.
    final Object[] bindings = androidx.databinding.iN_2.dR(bindingComponent, root, 1, null, null);
    ((LottieAnimationView) bindings[0]).setTag(null);
    // Only the root carries this binding as its tag.
    root.setTag(R.id.kap, this);
    gO();
  }

  @Override
  public final void b2() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object value) {
    boolean variableSet = true;
    if (4 == variableId) {
      setItem((CallExitDialog) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void setItem(CallExitDialog item) {
  }
}
