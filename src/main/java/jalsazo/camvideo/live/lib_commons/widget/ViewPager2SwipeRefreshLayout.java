/*
 * SwipeRefreshLayout that decides, for each gesture, whether its parent may intercept touches. It
 * records the DOWN point. On MOVE, vertical or tied travel locks the gesture by setting
 * touchIntercepted and disallowing parent interception. Horizontal travel allows interception only
 * until that lock happens. UP and CANCEL release the lock.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ViewPager2SwipeRefreshLayout extends SwipeRefreshLayout {
  public int startX;
  
  /**
   * Becomes true once a gesture moves vertically and is cleared only on UP or CANCEL. The lock
   * therefore holds even if the finger later moves sideways.
   */
  public boolean touchIntercepted;
  
  public int startY;
  
  public ViewPager2SwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getAction();
    // Raw action codes compared unmasked: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL.
    if (action != 0) {
      if (action != 1) {
        if (action == 2) {
          int x = (int)event.getX();
          int y = (int)event.getY();
          if (Math.abs(x - this.startX) > Math.abs(y - this.startY)) {
            if (!this.touchIntercepted)
              getParent().requestDisallowInterceptTouchEvent(false); 
          } else {
            this.touchIntercepted = true;
            getParent().requestDisallowInterceptTouchEvent(true);
          } 
        } else if (action == 3) {
          getParent().requestDisallowInterceptTouchEvent(false);
          this.touchIntercepted = false;
        } 
      } else {
        getParent().requestDisallowInterceptTouchEvent(false);
        this.touchIntercepted = false;
      } 
    } else {
      this.startX = (int)event.getX();
      this.startY = (int)event.getY();
    } 
    // Every action still reaches SwipeRefreshLayout's own dispatch.
    return super.dispatchTouchEvent(event);
  }
}
