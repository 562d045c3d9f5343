/*
 * Abstract binding that keeps a reference to one InfiniteHorizontalMarqueeTextView and reserves no
 * observable slots for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import jalsazo.camvideo.live.live.view.InfiniteHorizontalMarqueeTextView;

public abstract class MarqueeTextBindingBase extends ViewDataBinding {
	public final InfiniteHorizontalMarqueeTextView marqueeText;
  public MarqueeTextBindingBase(Object aX, View r, InfiniteHorizontalMarqueeTextView i) {
  	super(aX, r, 0);
  	marqueeText = i;
  }

}
