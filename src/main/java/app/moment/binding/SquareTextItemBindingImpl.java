package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.square.view.SquareItemView;

/**
 * Starts with all bits set so the first check reports pending work.
 */
public final class SquareTextItemBindingImpl extends BaseSquareTextItemBinding {
  public long dirtyFlags = -1L;
  
  public SquareTextItemBindingImpl(View paramView, cc paramcc) {
    super(paramView, 0, paramcc);
    Object[] bindings = iN_2.dR(paramcc, paramView, 1, null, null);
    // The single bound TextView has its tag cleared and is not kept.
    TextView textView = (TextView)bindings[0];
    textView.setTag(null);
    // Stores this binding on the root view for later lookup.
    paramView.setTag(R.id.kap, this);
    gO();
  }
  
  @Override
  public final void b2() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean bw() {
    boolean bool;
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }
  
  @Override
  public final void gO() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    gf();
  }
  
  @Override
  public final boolean jc(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
  
  @Override
  public final void setItem(SquareItemView paramSquareItemView) {}
  
  @Override
  public final boolean iD(int paramInt, Object paramObject) {
    boolean bool;
    if (20 == paramInt) {
      SquareItemView squareItemView = (SquareItemView)paramObject;
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
