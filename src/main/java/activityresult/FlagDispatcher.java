package activityresult;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.facebook.internal.FeatureManager;

import com.facebook.appevents.codeless.CodelessManager;

public final class FlagDispatcher implements FeatureManager.Callback, Bundleable.Creator {

    public final int mode;

    public FlagDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCompleted(boolean initialized) {
        // Mode 0 only sets a flag. Other modes enable codeless event tracking (the Facebook SDK's
        // CodelessManager.enable, under its own crash shield).
        if (this.mode == 0) {
            if (initialized) {
                com.facebook.FacebookSdk.jc_2 = true;
            }
        } else {
            if (initialized) {
                CodelessManager.enable();
            }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Mode is ignored; this always reads track selector parameters.
        return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
    }
}
