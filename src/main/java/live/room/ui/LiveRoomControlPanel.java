/*
 * Binds a control layout and a second layout in the live room to click listeners. It calls a
 * visibility helper on the control layout with true when button code 81926 arrives, and with false
 * on room events 4117 or 4143. Clicks on the control layout go through ThrottledClickListener,
 * which posts 4143 itself, so a click also lands in this controller's room-event handler. Each
 * layout is looked up in the activity first and in the given view second. A layout that is not
 * found leaves the related handlers doing nothing.
 */
package live.room.ui;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.eventbus.Subscribe;
import app.call.NoOpClickListener;
import app.bus.AutoRegister;
import app.config13.Logger2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

import liveroom.controller.BaseRoomController;
import live.party.ParamTag;
import app.flags.StringAppender;
import app.kv.ViewUtils;
import app.live.model2.TypedValueWrapper;

@AutoRegister
public final class LiveRoomControlPanel extends BaseRoomController {
    /**
     * Null when neither lookup finds the layout. Both bus handlers check for null before touching
     * it.
     */
    public ConstraintLayout controlLayout;

    public LiveRoomControlPanel(View view, androidx.lifecycle.LifecycleOwner nYVar) {
        super(view, nYVar);
    }

    @Override
    public final void bindView(View view) {
        Activity activity = this.activity;
        // The activity is searched first, so a layout with this id found there is used even if the
        // given view holds one too.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) activity.findViewById(R.id.kcq);
        if (constraintLayout2 == null) {
            constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.kcq);
        }
        this.controlLayout = constraintLayout2;
        if (constraintLayout2 != null) {
            constraintLayout2.setOnClickListener(new ThrottledClickListener(constraintLayout2));
        }
        Activity activity2 = this.activity;
        View constraintLayout3 = (ConstraintLayout) activity2.findViewById(R.id.k26);
        if (constraintLayout3 == null) {
            constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.k26);
        }
        if (constraintLayout3 != null) {
            // Setting a click listener also makes the second layout clickable, so it consumes taps
            // instead of letting them reach the views behind it.
            constraintLayout3.setOnClickListener(new NoOpClickListener());
        }
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onRelease() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(ParamTag paramTag) {
        int code = paramTag.position;
        // Only 4117 and 4143 pass. Code 4143 is posted by ThrottledClickListener and by
        // BackgroundDialogController when it opens its dialog.
        if (code != 4117 && code != 4143) {
            return;
        }
        ConstraintLayout constraintLayout2 = this.controlLayout;
        if (constraintLayout2 != null) {
            ViewUtils.setGoneIfHidden(constraintLayout2, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(TypedValueWrapper typedValueWrapper) {
        // Reads the position field, unlike BackgroundDialogController, which checks getCode() on
        // the same event type.
        if (typedValueWrapper.position != 81926) {
            return;
        }
        ConstraintLayout constraintLayout2 = this.controlLayout;
        if (constraintLayout2 != null) {
            ViewUtils.setGoneIfHidden(constraintLayout2, true);
        }
        // the tag is stored rotated: its last two characters belong in front
        String tagTail = "inUtilBtnControllerMa".substring(0, 19);
        String tag = "inUtilBtnControllerMa".substring(19, 21).concat(tagTail);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("LiveUtilBtnEvent EVENT_BOTTOM_BTN_MORE_CLICK conMainUtil=on", 57, 59,
                "LiveUtilBtnEvent EVENT_BOTTOM_BTN_MORE_CLICK conMainUtil=on".substring(0, 57), builder);
        // The log line ends with the layout reference, which prints as "null" when no layout was
        // bound.
        Logger2.logInfo(tag, builder.append(this.controlLayout).toString());
    }
}
