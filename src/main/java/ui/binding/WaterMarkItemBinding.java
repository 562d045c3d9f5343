package ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_earn.WaterMarkView;

/**
 * Watermark binding that only tracks a full-rebind bit.
 */
public final class WaterMarkItemBinding extends WaterMarkBinding {
  public long pendingFlags;
  
  public WaterMarkItemBinding(Object _bindingComponent, View _root,
      WaterMarkView watermark) {
    super( _bindingComponent, _root,watermark);
  }

  @Override
  public final void b2() {
    // Resets the pending state after the bindings have run.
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
