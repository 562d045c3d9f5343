package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Binding whose only view is an ImageView pulled from the root, kept in no field.
 */
public final class ImageBinding3 extends BaseViewBinding2 {
  /**
   * Starts at -1 so the binding reads dirty until b2 first clears it.
   */
  public long mDirtyFlags = -1L;

  public ImageBinding3(View _root, cc root) {
    super(_root, 0, root);
    // Collects exactly one bound view from the root; index 0 is the ImageView.
    final Object[] _bindings = iN_2.dR(root, _root, 1, null, null);
    ((ImageView) _bindings[0]).setTag(null);
    // Tags the root so the same view maps back to this binding.
    _root.setTag(R.id.kap, this);
    // Forces an initial dirty state and rebind request.
    gO();
  }

  @Override
  public void b2() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean bw() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void gO() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    gf();
}

  @Override
  public boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean jc(int index, int bindingId, Object obj) {
    return false;
  }
}
