package activityresult;

import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.netease.nimlib.util.f;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.session.x;

import com.facebook.internal.FeatureManager;

import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker;
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

import text.TextUtil;

import tracking.TrackingStarter;

public final class SwitchListener implements FeatureManager.Callback, TrackSelector.InvalidationListener, f.a, NumberPicker.Formatter {
    public final int mode;

    public SwitchListener(int mode) {
        this.mode = mode;
    }

    /**
     * Pads values below 10 with one leading zero: 7 gives "07", while 12 stays "12".
     */
    @Override
    public String format(int value) {
        SwitchListener formatter = DateTimePicker.twoDigitFormatter;
        String text = String.valueOf(value);
        return value < 10 ? TextUtil.concat("0", text) : text;
    }

    @Override
    public void onCompleted(boolean initialized) {
        // Mode 0 sets a flag and every other mode starts tracking; both act only when
        // initialization succeeded.
        if (mode != 0) {
            if (initialized) {
                TrackingStarter.start();
            }
        } else if (initialized) {
            com.facebook.FacebookSdk.f4 = true;
        }
    }

    @Override
    public Object transform(Object o) {
        // Input must be the packet type; anything else throws ClassCastException.
        return x.a((c_2) o);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // Nothing is re-selected: like DownloadHelper's own listener, an invalidation is ignored.
    }


}
