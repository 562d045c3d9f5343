package activityresult;

import android.os.Bundle;

import attribution.TriggerRegistrar;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.netease.nimlib.biz.inbound.handler.l;
import com.netease.nimlib.util.f;
import com.netease.nimlib.push.packet.b.c_2;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import events.EventTracker;

import com.facebook.internal.FeatureManager;
import internal.SessionRegistry;

import jalsazo.camvideo.live.thirdlib.agora_ui.ui.MyChronometer;

import sessionwatch.SessionWatchListener;
import sessionwatch.SessionWatcher;

public final class ConfigDispatcher implements FeatureManager.Callback, Bundleable.Creator, f.a, MyChronometer.OnTickListener {
    public final int mode;

    public ConfigDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCompleted(boolean initialized) {
        // Mode 0 registers a session listener and other modes set up trigger registration. Each is
        // skipped for a class the crash shield marks as crashing, and a throw goes to
        // CrashShieldHandler.handleThrowable.
        if (this.mode == 0) {
            if (initialized) {
                int state = SessionWatcher.state;
                if (!CrashShieldHandler.isObjectCrashing(SessionWatcher.class)) {
                    try {
                        SessionWatchListener listener = new SessionWatchListener();
                        // Added before refresh runs, so the listener stays registered even if
                        // refresh throws.
                        SessionRegistry.listeners.add(listener);
                        SessionRegistry.refresh();
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, SessionWatcher.class);
                    }
                }
            }
        } else {
            if (initialized) {
                TriggerRegistrar registrar = TriggerRegistrar.INSTANCE;
                if (!CrashShieldHandler.isObjectCrashing(TriggerRegistrar.class)) {
                    try {
                        // Set first, so a later failure leaves enabled true with the tracker or
                        // URL unset.
                        TriggerRegistrar.enabled = true;
                        TriggerRegistrar.eventTracker = new EventTracker(com.facebook.FacebookSdk.getApplicationContext());
                        TriggerRegistrar.registerUrl = "ht" + "tps://www." + com.facebook.FacebookSdk.getFacebookDomain() + "/p" + "rivacy_sandbox/mobile/register/trigger";
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, TriggerRegistrar.class);
                    }
                }
            }
        }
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
