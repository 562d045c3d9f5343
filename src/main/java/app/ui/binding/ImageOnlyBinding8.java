package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

/**
 * Binding that declares no variables. It always reports every variable as accepted.
 */
public final class ImageOnlyBinding8 extends ImageSlotHolderBinding {
  /**
   * This starts at -1 until gO sets it to 1 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ImageOnlyBinding8(final View root, final androidx.databinding.cc bindingComponent) {
    // Casts the single bound view at index 0 to ImageView.
    super(bindingComponent, root, (ImageView) androidx.databinding.iN_2.dR(bindingComponent, root, 1, null, null)[0]);
    this.image.setTag(null);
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
        mDirtyFlags = 1;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object value) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
