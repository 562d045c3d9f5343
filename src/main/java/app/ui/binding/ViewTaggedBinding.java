package app.ui.binding;

import android.view.View;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

public final class ViewTaggedBinding extends CardBaseBinding2 {
  public final View rootView;

  /**
   * Starts at -1 so every bit reads dirty until the first b2 call clears it.
   */
  public long mDirtyFlags = -1L;

  public ViewTaggedBinding(View _root, cc root) {
    super(_root, 0, root);
    final Object[] _bindings = iN_2.dR(root, _root, 1, null, null);
    this.rootView = (View) _bindings[0];
    this.rootView.setTag(null);
    // Tags the root with this binding so later lookups on the same view can return it.
    _root.setTag(R.id.kap, this);
    // Marks the binding dirty and requests a rebind right after construction.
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
