/*
 * An SVGA image view that keeps its drawable when detached. When it is attached again, it calls
 * eq() only if the current drawable is an SVGADrawable; any other drawable, or none, skips that
 * call.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGADrawable;

public final class AutoReplaySVGAIMageView extends SVGAImageView {
  public AutoReplaySVGAIMageView(Context context, AttributeSet attributeSet){
    super(context, attributeSet, 4, 0);
    setClearsAfterDetached(false);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    Drawable drawable = this.getDrawable();
    SVGADrawable svgaDrawable = (drawable instanceof SVGADrawable ? (SVGADrawable)drawable : null);
    if (svgaDrawable != null) {
      this.eq();
    }

  }
}
