package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with no bottom fade edge, which tracks in a static flag whether a finger is down.
 */
public final class FadeRecyclerView extends RecyclerView {
    /**
     * The flag is static, so it is shared by every instance.
     */
    public static boolean isTouching;

    @Override
    public float getBottomFadingEdgeStrength() {
        return 0f;
    }

    public FadeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Down starts a touch; up or cancel ends it
        if (action != 0) {
            // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; a pointer up leaves a finger down.
            if (action == 1 || action == 3) {
                isTouching = false;
            }
        } else {
            isTouching = true;
        }

        return super.dispatchTouchEvent(event);
    }
}
