/*
 * Text view that, after normal measurement, narrows itself when its first line is ellipsized, so
 * the view is no wider than that line's drawn width plus start and end padding.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

public final class TightTextView extends TextViewWrapper {
  public TightTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Shrink an ellipsized single line to the width of its visible text
    if (getLayout() != null && getLayout().getEllipsisCount(0) > 0) {
      int width = (int)getLayout().getLineWidth(0) + getPaddingStart() + getPaddingEnd();
      // The new width is applied only when it is smaller, so measurement never grows the view.
      if (width < getMeasuredWidth())
        setMeasuredDimension(width, getMeasuredHeight()); 
    } 
  }
}
