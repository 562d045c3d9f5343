package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

public final class TextHeaderBinding extends TextHeaderBindingBase2 {
  /**
   * Starts at -1 so the binding reads dirty until b2 first clears it.
   */
  public long mDirtyFlags = -1L;

  public TextHeaderBinding(View _root, cc root) {
    // Takes index 0 of the one collected view as the TextView.
    super(root, _root, (TextView) iN_2.dR(root, _root, 1, null, null)[0]);
    this.textView.setTag(null);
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
