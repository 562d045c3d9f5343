package activityresult;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.netease.nimlib.biz.inbound.handler.l;
import com.netease.nimlib.util.f;
import com.netease.nimlib.push.packet.b.c_2;


import jalsazo.camvideo.live.thirdlib.agora_ui.ui.MyChronometer;

/**
 * The chronometer tick listener of the incoming call view (mode 6), in one class with a bundle
 * creator and a packet transform that take their case from the mode.
 */
public final class ConfigDispatcher implements Bundleable.Creator, f.a, MyChronometer.OnTickListener {
    public final int mode;

    public ConfigDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Only mode 2 creates a StarRating; every other mode creates AudioAttributes.
        switch (this.mode) {
            case 2:
                return StarRating.CREATOR.fromBundle(bundle);
            default:
                return AudioAttributes.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public Object transform(Object o) {
        // Only mode 4 decodes a packet. Other modes return String.valueOf, so null becomes "null".
        switch (this.mode) {
            case 4:
                return l.g((c_2) o);
            default:
                return String.valueOf(o);
        }
    }

    @Override
    public void onTick(MyChronometer chronometer) {
        chronometer.getText().toString();
    }
}
