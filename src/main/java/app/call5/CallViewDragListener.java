/*
 * Drags a view of the incoming-call screen and turns a touch that barely moves into a hang-up. The
 * press point and the finger's offset within the owner's touchOverlay are kept in fields of the
 * owning IncomingCallView, which later events of the gesture read. Moves of at least 10 px
 * reposition the view within the visibleRect insets. Releases within 5 px call hangUp on the
 * owner's FakeCallListener.
 */
package app.call5;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.base.common.util.ScreenUtil;

import app.call8.FakeCallListener;
import jalsazo.camvideo.live.thirdlib.agora_ui.ui.IncomingCallView;

public final class CallViewDragListener implements View.OnTouchListener {

    public final IncomingCallView owner;

    public CallViewDragListener(IncomingCallView incomingCallView) {
        this.owner = incomingCallView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        int action = motionEvent.getAction();
        IncomingCallView incomingCallView = this.owner;
        // ACTION_DOWN: ringState and retryCount take the press point, and lastState and
        // timeoutSeconds take the offset from touchOverlay's corner. If the overlay is null the
        // offset is measured from the screen origin.
        if (action == 0) {
            incomingCallView.ringState = rawX;
            incomingCallView.retryCount = rawY;
            int[] iArr = new int[2];
            View view2 = incomingCallView.touchOverlay;
            if (view2 != null) {
                view2.getLocationOnScreen(iArr);
            }
            incomingCallView.lastState = rawX - iArr[0];
            incomingCallView.timeoutSeconds = rawY - iArr[1];
        } else if (action == 1) {
            // ACTION_UP counts as a tap when no more than 5 px from the press on both axes, e.g. 4
            // px across and 2 px down.
            if (Math.max(Math.abs(incomingCallView.ringState - rawX), Math.abs(incomingCallView.retryCount - rawY)) <= 5) {
                FakeCallListener callController = incomingCallView.callController;
                if (callController != null) {
                    callController.hangUp();
                }
            }
        } else if (action == 2 && Math.max(Math.abs(incomingCallView.ringState - rawX), Math.abs(incomingCallView.retryCount - rawY)) >= 10) {
            // This is the ACTION_MOVE branch, entered only once either axis has moved at least 10
            // px, a fixed threshold.
            int screenHeight = ScreenUtil.screenHeight;
            // The insets are built once and reused: 10dp left and right, 20dp top, 70dp bottom.
            if (incomingCallView.visibleRect == null) {
                incomingCallView.visibleRect = new Rect(ScreenUtil.dip2px(10.0f), ScreenUtil.dip2px(20.0f), ScreenUtil.dip2px(10.0f), ScreenUtil.dip2px(70.0f));
            }
            int rightMargin;
            int left = rawX - incomingCallView.lastState;
            Rect rect = incomingCallView.visibleRect;
            int minLeft = rect.left;
            // Past the left bound the view is pinned there, expressed as a right margin of screen
            // width minus the left bound minus the view width.
            if (left <= minLeft) {
                rightMargin = ScreenUtil.screenWidth - minLeft;
                rightMargin -= view.getWidth();
            } else {
                // Otherwise the margin is screen width minus the view's right edge, e.g.
                // 1080-(200+300) = 580. Once the right edge reaches the right bound, the margin
                // stays at the right inset.
                int right = view.getWidth() + left;
                int screenWidth = ScreenUtil.screenWidth;
                rightMargin = incomingCallView.visibleRect.right;
                if (right < screenWidth - rightMargin) {
                    rightMargin = screenWidth - right;
                }
            }
            int topMargin = rawY - incomingCallView.timeoutSeconds;
            Rect rect2 = incomingCallView.visibleRect;
            int minTop = rect2.top;
            // The top is pinned to the top inset, or to screen height minus view height minus the
            // bottom inset when the view would reach the bottom bound.
            if (topMargin <= minTop) {
                topMargin = minTop;
            } else {
                int bottom = topMargin + view.getHeight();
                if (bottom >= screenHeight - incomingCallView.visibleRect.bottom) {
                    topMargin = (screenHeight - view.getHeight()) - incomingCallView.visibleRect.bottom;
                } else {
                    topMargin = rawY - incomingCallView.timeoutSeconds;
                }
            }
            // Requires ConstraintLayout.LayoutParams; otherwise the cast throws.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.rightMargin = rightMargin;
            layoutParams.topMargin = topMargin;
            view.setLayoutParams(layoutParams);
            return true;
        }
        // Down, up and all other events return true, so each one is consumed.
        return true;
    }
}
