package activityresult;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import crashshield.CrashReporter;

import com.facebook.internal.FeatureManager;

import paramfilter.ParamFilter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagDispatcher implements FeatureManager.Callback, Bundleable.Creator {

    public final int mode;

    public FlagDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCompleted(boolean initialized) {
        // Mode 0 only sets a flag. Other modes enable ParamFilter unless it is already in
        // reportedClasses, and a throw goes to CrashReporter.report.
        if (this.mode == 0) {
            if (initialized) {
                com.facebook.FacebookSdk.jc_2 = true;
            }
        } else {
            if (initialized) {
                AtomicBoolean enabledFlag = ParamFilter.enabled;
                if (!CrashReporter.reportedClasses.contains(ParamFilter.class)) {
                    try {
                        ParamFilter.enabled.set(true);
                    } catch (Throwable t) {
                        CrashReporter.report(ParamFilter.class, t);
                    }
                }
            }
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Mode is ignored; this always reads track selector parameters.
        return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
    }
}
