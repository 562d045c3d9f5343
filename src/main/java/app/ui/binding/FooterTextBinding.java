package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Footer binding that binds only its root text view.
 */
public final class FooterTextBinding extends FooterBaseBinding {
  /**
   * All bits are set until the constructor's gO call resets the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  public FooterTextBinding(View root, cc bindingComponent) {
    // dR is given one slot, so bindings[0] is the root.
    this(root, bindingComponent, iN_2.dR(bindingComponent, root, 1, null, null));
  }
  private FooterTextBinding(View root, cc bindingComponent, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((TextView) bindings[0]).setTag(null);
    // Attaches this binding to the root under R.id.kap.
    root.setTag(R.id.kap,this);
    // Called last, so that gf runs on a fully built object.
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
