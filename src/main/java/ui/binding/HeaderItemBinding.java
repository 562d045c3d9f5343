package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;

import jalsazo.camvideo.live.R;

/**
 * Concrete header binding that builds its own views from the root.
 */
public final class HeaderItemBinding extends ListHeaderBinding {

  public long pendingFlags;

  
  public HeaderItemBinding(View _root, cc _bindingComponent) {
    super( _root,0, _bindingComponent);
    // One view slot is bound, at index 0, the text view.
    Object[] outBindings = dR(_bindingComponent, _root, 1,null,null);
    ((TextView)outBindings[0]).setTag(null);
    // The root is tagged with this binding so it can be looked up from the view later.
    _root.setTag(R.id.kap,this);
    // The flags start as all ones, but gO() at once narrows them to 0x1 and schedules the first
    // bind.
    pendingFlags = -1;
    gO();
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
