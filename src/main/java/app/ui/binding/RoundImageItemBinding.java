package app.ui.binding;

import android.view.View;

import app.callreport2.MissedCallFragment;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.image.RoundImageView;

/**
 * Binding for one round image. The item type it takes is MissedCallFragment, not CallExitDialog.
 */
public final class RoundImageItemBinding extends RoundImageSlotBinding {
  public long mDirtyFlags = -1L;

  public RoundImageItemBinding(final View root, final androidx.databinding.cc bindingComponent) {
    // The view at index 0 must be a RoundImageView.
    super(bindingComponent, root, (RoundImageView) androidx.databinding.iN_2.dR(bindingComponent, root, 1, null, null)[0]);
    // Clearing the view's tag leaves the root as the sole holder of this binding.
    this.roundImageView.setTag(null);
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
    // Id 4 is cast to MissedCallFragment. Passing a CallExitDialog under this id throws a
    // ClassCastException.
    if (4 == variableId) {
      bindItem((MissedCallFragment) value);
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
  public final void bindItem(MissedCallFragment item) {
  }
}
