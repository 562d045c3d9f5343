package app.ui.binding;

import android.view.View;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Row binding that keeps its root as mboundView0.
 */
public final class ViewRowBinding extends ViewBaseBinding2 {
  /**
   * All bits are set until the constructor's gO call resets the flags to 0x1.
   */
  public long mDirtyFlags = -1L;
  public final View mboundView0;

  public ViewRowBinding(View root, cc bindingComponent) {
    // dR is given one slot, so the root is the only element.
    this(root, bindingComponent, iN_2.dR(bindingComponent, root, 1, null, null));
  }
  private ViewRowBinding(View root, cc bindingComponent, Object[] bindings) {
    super(root, 0, bindingComponent);
    this.mboundView0 = (View) bindings[0];
    // The tag is cleared before this binding is attached under R.id.kap.
    this.mboundView0.setTag(null);
    root.setTag(R.id.kap,this);
    // Called after all fields are set, because it calls gf.
    gO();
  }
  @Override
  public final void gO() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    gf();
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
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }


  @Override
  public final void b2() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
