package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView binding with no variables and a single dirty bit.
 */
public final class RecyclerBinding2 extends RecyclerBindingBase4 {
  public long dirtyFlags;

  public RecyclerBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
  }

  @Override
  public final void b2() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void gO() {
    synchronized(this) {
        // Sets bit 0x1 before gf runs, outside the lock.
        dirtyFlags = 1;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable)  {
    boolean variableSet = true;
        // Returns true for any id but keeps nothing.
        return variableSet;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    // There are no observed fields, so the result is always false.
    return false;
  }
}
