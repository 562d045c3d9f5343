package ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemLineBinding extends TextBaseBinding {
  public long pendingFlags;
  
  public TextItemLineBinding(Object _bindingComponent, View _root,
      TextView textView) {
    super( _bindingComponent, _root,textView);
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
