/*
 * Lets the user drag a view around the screen during a video call, and treats a touch that barely
 * moves as a tap. On press, the start point and the finger's offset inside the owner's
 * secondaryContainer are stored in fields of the owning VideoCallFragment2. The later move and
 * release events of the same gesture read those fields back. A move at least faceDetectionLimit px
 * away repositions the view inside inset bounds, and a release within 5 px calls hangUp on the
 * owner's CallViewModel2.
 */
package app.call.video;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.base.common.util.ScreenUtil;

import app.call8.CallViewModel2;

public final class FloatViewDragListener implements View.OnTouchListener {

    /**
     * Fragment whose fields carry the gesture state between calls to onTouch; the listener itself
     * keeps no state.
     */
    public final VideoCallFragment2 owner;

    public FloatViewDragListener(VideoCallFragment2 videoCallFragment) {
        this.owner = videoCallFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        int action = motionEvent.getAction();
        VideoCallFragment2 videoCallFragment = this.owner;
        // ACTION_DOWN records the press point and the touch offset from the container's top-left
        // corner. If secondaryContainer is null the array stays zero, so the offset equals the raw
        // coordinates.
        if (action == 0) {
            videoCallFragment.retryCount = rawX;
            videoCallFragment.permissionState = rawY;
            int[] iArr = new int[2];
            View view2 = videoCallFragment.secondaryContainer;
            if (view2 != null) {
                view2.getLocationOnScreen(iArr);
            }
            videoCallFragment.faceDetectionRetry = rawX - iArr[0];
            videoCallFragment.touchOffset = rawY - iArr[1];
        } else if (action == 1) {
            if (Math.max(Math.abs(videoCallFragment.retryCount - rawX), Math.abs(videoCallFragment.permissionState - rawY)) <= 5) {
                CallViewModel2 callViewModel = videoCallFragment.callViewModel;
                if (callViewModel != null) {
                    callViewModel.hangUp();
                }
            }
        } else if (action == 2 && Math.max(Math.abs(videoCallFragment.retryCount - rawX), Math.abs(videoCallFragment.permissionState - rawY)) >= videoCallFragment.faceDetectionLimit) {
            // This is the ACTION_MOVE branch, entered only once either axis has moved at least
            // faceDetectionLimit px, so small jitter leaves the view in place.
            int screenHeight = ScreenUtil.screenHeight;
            // The bound insets are created once and then reused: 10dp left, 20dp top, 10dp right
            // and 70dp bottom, in Rect's left, top, right, bottom order.
            if (videoCallFragment.previewRect == null) {
                videoCallFragment.previewRect = new Rect(ScreenUtil.dip2px(10.0f), ScreenUtil.dip2px(20.0f), ScreenUtil.dip2px(10.0f), ScreenUtil.dip2px(70.0f));
            }
            int rightMargin;
            int left = rawX - videoCallFragment.faceDetectionRetry;
            Rect rect = videoCallFragment.previewRect;
            int minLeft = rect.left;
            // Position is expressed as a right margin. Past the left bound the view is pinned so
            // its left edge sits on the bound, e.g. screen 1080, bound 30, view 300 gives
            // 1080-30-300 = 750.
            if (left <= minLeft) {
                rightMargin = ScreenUtil.screenWidth - minLeft;
                rightMargin -= view.getWidth();
            } else {
                // Otherwise the margin is screen width minus the view's right edge, capped at the
                // right inset. With screen 1080, inset 30 and width 300, left 500 gives 1080-800 =
                // 280, while left 800 ends at 1100 and keeps 30.
                int right = view.getWidth() + left;
                int screenWidth = ScreenUtil.screenWidth;
                rightMargin = videoCallFragment.previewRect.right;
                if (right < screenWidth - rightMargin) {
                    rightMargin = screenWidth - right;
                }
            }
            int topMargin = rawY - videoCallFragment.touchOffset;
            Rect rect2 = videoCallFragment.previewRect;
            int minTop = rect2.top;
            // Vertically the view is pinned to the top inset when above it. If its bottom would
            // reach the bottom bound it is pinned there, e.g. height 2000, inset 210, view 400
            // gives 2000-400-210 = 1390.
            if (topMargin <= minTop) {
                topMargin = minTop;
            } else {
                int bottom = topMargin + view.getHeight();
                if (bottom >= screenHeight - videoCallFragment.previewRect.bottom) {
                    topMargin = (screenHeight - view.getHeight()) - videoCallFragment.previewRect.bottom;
                } else {
                    topMargin = rawY - videoCallFragment.touchOffset;
                }
            }
            // The cast requires the view's parameters to be ConstraintLayout.LayoutParams;
            // setLayoutParams then requests a new layout with the margins.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.rightMargin = rightMargin;
            layoutParams.topMargin = topMargin;
            view.setLayoutParams(layoutParams);
            return true;
        }
        // Every event is reported as consumed, so the view's own touch handling never receives
        // them.
        return true;
    }
}
