package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete RecyclerView binding with no variables; every variable set is a no-op accepted as
 * handled.
 */
public final class RecyclerBinding extends RecyclerBindingBase2 {
  public long mDirtyFlags = 0L;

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

  /**
   * Marks dirty under the lock, then requests the rebind outside it.
   */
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

  public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
  }
}
