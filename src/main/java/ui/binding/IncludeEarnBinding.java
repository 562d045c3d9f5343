package ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Leaf binding with one flag bit, 0x1, for a full rebind. It has no variables or observed fields.
 */
public final class IncludeEarnBinding extends DetailBaseBinding {
  public long pendingFlags;
  
  public IncludeEarnBinding(Object _bindingComponent, View _root, TextView detailText) {
    super( _bindingComponent, _root,detailText);
  }

  @Override
  public final void b2() {
    synchronized(this) {
        pendingFlags = 0;
    }
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized(this) {
        pendingFlags = 0x1;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
