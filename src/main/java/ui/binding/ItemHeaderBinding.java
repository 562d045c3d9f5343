package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;

import jalsazo.camvideo.live.R;

/**
 * Concrete item binding built from the root. It has the same flag scheme as the header binding.
 */
public final class ItemHeaderBinding extends ItemBaseBinding {
  
  public long pendingFlags;

  public ItemHeaderBinding(View _root, cc _bindingComponent) {
    super( _root,0, _bindingComponent);
    // Binds a single view, at index 0, which is cast to TextView.
    Object[] outBindings = dR(_bindingComponent, _root, 1,null,null);
    ((TextView)outBindings[0]).setTag(null);
    _root.setTag(R.id.kap,this);
    // All ones first, then gO() narrows the flags to 0x1 and schedules the first bind.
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
