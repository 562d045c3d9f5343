/*
 * Reacts to the local face toggle and logs every change. When the toggle is disabled, it also
 * clears the FaceBeautyConfig flags, sends an analytics event and stores false in KvStore.
 */
package app.rtc;

import app.analytics4.EventLogger;

import beautysdk.BannerClickListener;

import app.kv.KvStore;

import app.config13.Logger2;

import app.strings.StringDecoder;

public final class AudioFaceToggleListener implements BannerClickListener.Callback {

    @Override
    public final void onLocalFaceEnableChanged(boolean enabled) {
        FaceBeautyConfig faceBeautyConfig = FaceBeautyConfig.INSTANCE;
        // Locking FaceBeautyConfig.INSTANCE keeps the three static flag writes and the stored
        // value together for any code that locks the same object.
        synchronized (faceBeautyConfig) {
            String logTag = Logger2.logTag;
            Logger2.logInfo(StringDecoder.decode("-AgoraAndFaceConfigdq"),
                    ((StringDecoder.decode("dateLocalFaceEnable=up")) + enabled));
            // Enabling only logs; no flag is set back to true here.
            if (!enabled) {
                FaceBeautyConfig.remoteEnabled = false;
                FaceBeautyConfig.localEnabled = false;
                FaceBeautyConfig.sdkLimitOk = false;
                EventLogger eventLogger = new EventLogger(StringDecoder.decode("ce_beauty_localfa"));
                eventLogger.putParam(StringDecoder.decode("pety"), StringDecoder.decode("sable_beautydi"));
                EventLogger.sendDefault(eventLogger, false, 3);
                KvStore kvStore = KvStore.INSTANCE;
                String key = StringDecoder.decode("calResetBeautyEnablelo");
                Boolean valueOf = Boolean.valueOf(false);
                // Calling getClass() on a null instance throws, so this line fails fast if
                // KvStore.INSTANCE is unset before the static putValue runs.
                kvStore.getClass();
                KvStore.putValue(valueOf, key);
            }
        }
    }
}
