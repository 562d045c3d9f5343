/*
 * Wraps a native audio capture engine behind a long handle, where zero means no native instance
 * exists. innerPrepare configures the engine by first trying a 48 kHz mono float source and then
 * the requested format. It records the chosen formats and callback size, and registers this object
 * as silence listener on a process-wide AudioRecordingMonitor. innerStop tears the native instance
 * down, and innerStart rebuilds it from the stored formats before starting, so a prepare must
 * succeed before any start that follows a stop. Effect setters and getters forward to the handle,
 * and data and error callbacks are passed through under their own locks.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.capture;

import android.content.Context;
import android.os.Build;

import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.AdaptiveGainController1;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.HowlingSuppressor;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.NoiseSuppressor;

import audio.AudioFormat2;

import java.nio.ByteBuffer;

public abstract class CommonAudioCapture extends audiocapture.BaseAudioCapture implements AudioCaptureEffectController, AudioCaptureEffectController.ReverbController, AudioCaptureEffectController.CapoController, AudioCaptureEffectController.NoiseSuppressionController, AudioCaptureEffectController.AdaptiveGainController, AudioCaptureEffectController.HowlingSuppressionController, AudioRecordingMonitor.SilenceListener, audiocapture.LoopbackProcessorConfigureSetter {
    /**
     * Native init result meaning the capture device cannot be used; prepare stops retrying on it
     * and reports ERROR_CAPTURE instead of a format error.
     */
    private static final int ERROR_CAPTURE_UNAVAILABLE = 22;
    /**
     * Zero serves as the session id asking the native side to pick one, as the framesPerCallback
     * placeholder during prepare, and as the no-native-instance value of mHandle.
     */
    private static final int AUTO_AUDIO_SESSION_ID = 0;
    private static final int SUCCESS = 0;

    /**
     * These three config objects are dereferenced by every native_init call, so their setters must
     * run before innerPrepare and before any innerStart that rebuilds the handle.
     */
    private NoiseSuppressor.NoiseSuppressorConfig mNoiseSuppressConfig;
    private HowlingSuppressor.Config mHowlingSuppressConfig;
    private AdaptiveGainController1.AdaptiveGainSettings mAgc1Config;

    /**
     * Native engine handle, zero when none exists. The constructor sets it; innerStop, release and
     * a failed rebuild in innerStart clear it; innerStart re-creates it.
     */
    private long mHandle;

    public static enum CaptureMode {
        A_AUDIO,
        OPEN_SL;
    }

    public static enum CaptureState {
        INITIALIZED,
        STARTED,
        STOPPED;
    }

    /**
     * Held per instance, so each capture keeps its own value.
     */
    private int mMinFramesPerCallback;

    static {
        System.loadLibrary("Livmet Pro_qrome");
    }

    /**
     * Volatile so a status check sees writes made on another thread. innerStart moves it to
     * STARTED, innerStop to STOPPED, and release back to INITIALIZED.
     */
    private volatile CaptureState mStatus = CaptureState.INITIALIZED;

    /**
     * Separate locks let an error report proceed while a data callback is running, and let each
     * callback be swapped without racing the methods that forward to it.
     */
    private final Object mDataCallbackLock = new Object();
    private final Object mErrorCallbackLock = new Object();

    private audiocapture.DataCallback mDataCallback;
    private audiocapture.ErrorCallback mErrorCallback;

    private Context mContext;
    private AudioRecordingMonitor mCaptureRecordingMonitor;
    private int mSource;
    private AudioFormat2 mCaptureAudioFormat;
    private AudioFormat2 mOutputAudioFormat;
    private audiocapture.CaptureConfig mConfig;

    /**
     * Bytes in one minimum callback of output audio; zero until a prepare succeeds.
     */
    private int mBufferSize;

    public CommonAudioCapture() {
        // native_create may return zero; innerPrepare then fails at once with ERROR_CAPTURE.
        mHandle = native_create();
    }

    @Override
    public audiocapture.CaptureResult innerPrepare(Context context, AudioFormat2 audioFormat, int source) {
        if (mHandle == 0) {
            return audiocapture.CaptureResult.ERROR_CAPTURE;
        }
        mSource = source;
        // The application context is kept because innerStart reuses it for device queries when it
        // rebuilds the native instance.
        mContext = context.getApplicationContext();
        int framesPerBurst = audiodevice.AudioDeviceProperties.getFramesPerBurst(mContext);
        // 48 kHz mono float capture is tried first, then the requested output format
        AudioFormat2 tryAudioFormat = new AudioFormat2(AudioFormat2.SampleFormat.PCM_FLOAT, 48000, 1);

        audiocapture.CaptureResult result = audiocapture.CaptureResult.SUCCESS;
        // Two attempts: i = 0 uses the 48 kHz mono float source, and i = 1 uses the requested
        // format as the source; the output side is always the requested format. A format error on
        // the first attempt falls through to the second. Success or ERROR_CAPTURE_UNAVAILABLE ends
        // the loop, and format errors on both attempts leave ERROR_FORMAT.
        for (int i = 0; i < 2; i++) {

            AudioFormat2 currentSourceAudioFormat = i == 0 ? tryAudioFormat : audioFormat;
            boolean sourceFloat = currentSourceAudioFormat.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT);
            boolean outFloat = audioFormat.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT);
            // Bit depth is bytesPerSample shifted left by 3, i.e. times 8: a 4-byte sample gives
            // 32 and a 2-byte sample gives 16. framesPerCallback is passed as zero here;
            // innerStart passes the value read back after this prepare.
            int ret = native_init(mHandle,
                    currentSourceAudioFormat.sampleRate,
                    currentSourceAudioFormat.channels,
                    currentSourceAudioFormat.sampleFormat.bytesPerSample() << 3,
                    sourceFloat,//32bit
                    audioFormat.sampleRate,
                    audioFormat.channels,
                    audioFormat.sampleFormat.bytesPerSample() << 3,
                    outFloat,//32bit
                    AUTO_AUDIO_SESSION_ID,
                    framesPerBurst,
                    AUTO_AUDIO_SESSION_ID,
                    getCaptureMode().equals(CaptureMode.A_AUDIO),
                    mSource,
                    mHowlingSuppressConfig.suppressLevel,
                    mHowlingSuppressConfig.suppressMaxLevel,
                    mHowlingSuppressConfig.suppressFrequency,
                    mHowlingSuppressConfig.formantLow,
                    mHowlingSuppressConfig.formantHigh,
                    mNoiseSuppressConfig.suppressLevel,
                    mAgc1Config.targetLevelDb,
                    mAgc1Config.compressionGainDb,
                    mAgc1Config.mode,
                    mAgc1Config.enableLimiter,
                    mAgc1Config.analogLevelMin,
                    mAgc1Config.analogLevelMax,
                    AUTO_AUDIO_SESSION_ID);
            if (ret == SUCCESS) {
                result = audiocapture.CaptureResult.SUCCESS;
                // Both formats are stored only on success, because innerStart rebuilds the native
                // instance from them.
                mCaptureAudioFormat = currentSourceAudioFormat;
                mOutputAudioFormat = audioFormat;
                break;
            } else if (ret == ERROR_CAPTURE_UNAVAILABLE) {
                result = audiocapture.CaptureResult.ERROR_CAPTURE;
                break;
            } else {
                result = audiocapture.CaptureResult.ERROR_FORMAT;
            }
        }

        if (result == audiocapture.CaptureResult.SUCCESS) {
            String audioApi = getCaptureMode().equals(CaptureMode.A_AUDIO) ? "AAudio" : "OpenSL";
            boolean isPitchSupported = audiodevice.AudioDeviceFeatures.isPitchSupported(mContext);
            int sessionId = native_getSessionId(mHandle);
            // The config carries the session id chosen by the native side, which can differ from
            // the zero requested.
            mConfig = new audiocapture.CaptureConfig(framesPerBurst, sessionId,
                    mOutputAudioFormat, audioApi, isPitchSupported, mSource);

            // Each instance keeps the value from its own latest successful prepare. innerStart
            // passes it back to native_init.
            mMinFramesPerCallback = native_getMinFramesPerCallback(mHandle);
            // Example: 192 frames, 2 channels and 2-byte samples give 192 * 2 * 2 = 768 bytes. The
            // size uses the requested output format, not the capture format.
            mBufferSize = mMinFramesPerCallback * audioFormat.channels * audioFormat.sampleFormat.bytesPerSample();

            // Double-checked creation of the single monitor shared by every capture instance; it
            // is built with the application context of the first instance that prepares.
            if (AudioRecordingMonitor.sInstance == null) {
                synchronized (AudioRecordingMonitor.class) {
                    if (AudioRecordingMonitor.sInstance == null) {
                        AudioRecordingMonitor.sInstance = new AudioRecordingMonitor(mContext);
                    }
                }
            }
            mCaptureRecordingMonitor = AudioRecordingMonitor.sInstance;
            // Because the monitor is shared, the capture prepared or rebuilt most recently becomes
            // its only silence listener.
            mCaptureRecordingMonitor.mSilenceListener = this;

            AudioRecordingMonitor monitor = mCaptureRecordingMonitor;
            // Monitor fields are set only from API 24 up. A session id of zero or less disables
            // the monitor since there is no real session to watch, while mMonitoring is set either
            // way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (sessionId <= AUTO_AUDIO_SESSION_ID) {
                    monitor.mEnabled = false;
                } else {
                    monitor.mEnabled = true;
                    monitor.mSessionId = sessionId;
                }
                monitor.mMonitoring = true;
            }
        }

        return result;
    }

    @Override
    public audiocapture.CaptureResult innerStart() {
        // Starting twice is a no-op that still reports success.
        if (mStatus == CaptureState.STARTED) {
            return audiocapture.CaptureResult.SUCCESS;
        }

        audiocapture.CaptureResult result = audiocapture.CaptureResult.SUCCESS;
        // A zero handle means innerStop or release has run, or the constructor got no handle. The
        // native instance is then rebuilt from the formats stored by the last successful prepare;
        // without a prior prepare those formats are null.
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            mHandle = native_create();

            boolean sourceFloat = mCaptureAudioFormat.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT);
            boolean outFloat = mOutputAudioFormat.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT);
            int framesPerBurst = audiodevice.AudioDeviceProperties.getFramesPerBurst(mContext);
            // Same arguments as in prepare except framesPerCallback, which now carries the value
            // read at prepare so the rebuilt stream keeps the same callback size. Only the three
            // config objects are passed, so on/off states set through the setters below are not
            // part of this call.
            int ret = native_init(mHandle,
                    mCaptureAudioFormat.sampleRate,
                    mCaptureAudioFormat.channels,
                    mCaptureAudioFormat.sampleFormat.bytesPerSample() << 3,
                    sourceFloat,//32bit
                    mOutputAudioFormat.sampleRate,
                    mOutputAudioFormat.channels,
                    mOutputAudioFormat.sampleFormat.bytesPerSample() << 3,
                    outFloat,//32bit
                    AUTO_AUDIO_SESSION_ID,
                    framesPerBurst,
                    mMinFramesPerCallback,
                    getCaptureMode().equals(CaptureMode.A_AUDIO),
                    mSource,
                    mHowlingSuppressConfig.suppressLevel,
                    mHowlingSuppressConfig.suppressMaxLevel,
                    mHowlingSuppressConfig.suppressFrequency,
                    mHowlingSuppressConfig.formantLow,
                    mHowlingSuppressConfig.formantHigh,
                    mNoiseSuppressConfig.suppressLevel,
                    mAgc1Config.targetLevelDb,
                    mAgc1Config.compressionGainDb,
                    mAgc1Config.mode,
                    mAgc1Config.enableLimiter,
                    mAgc1Config.analogLevelMin,
                    mAgc1Config.analogLevelMax,
                    AUTO_AUDIO_SESSION_ID);
            // If re-initialisation fails, mStatus is not changed and the fresh handle is released
            // so a later start builds it again.
            if (ret != SUCCESS) {
                native_uninit(mHandle);
                mHandle = AUTO_AUDIO_SESSION_ID;
                return ret == ERROR_CAPTURE_UNAVAILABLE ? audiocapture.CaptureResult.ERROR_CAPTURE : audiocapture.CaptureResult.ERROR_FORMAT;
            }

            String audioApi = getCaptureMode().equals(CaptureMode.A_AUDIO) ? "AAudio" : "OpenSL";
            boolean isPitchSupported = audiodevice.AudioDeviceFeatures.isPitchSupported(mContext);
            int sessionId = native_getSessionId(mHandle);
            mConfig = new audiocapture.CaptureConfig(framesPerBurst, sessionId,
                    mOutputAudioFormat, audioApi, isPitchSupported, mSource);

            if (AudioRecordingMonitor.sInstance == null) {
                synchronized (AudioRecordingMonitor.class) {
                    if (AudioRecordingMonitor.sInstance == null) {
                        AudioRecordingMonitor.sInstance = new AudioRecordingMonitor(mContext);
                    }
                }
            }
            // Re-attaches this instance to the shared monitor, since innerStop detached it.
            mCaptureRecordingMonitor = AudioRecordingMonitor.sInstance;
            mCaptureRecordingMonitor.mSilenceListener = this;

            AudioRecordingMonitor monitor = mCaptureRecordingMonitor;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (sessionId <= AUTO_AUDIO_SESSION_ID) {
                    monitor.mEnabled = false;
                } else {
                    monitor.mEnabled = true;
                    monitor.mSessionId = sessionId;
                }
                monitor.mMonitoring = true;
            }
        }

        // A start failure returns before mStatus changes, so the state stays as it was and the
        // handle is kept.
        if (native_start(mHandle) != SUCCESS) {
            return audiocapture.CaptureResult.ERROR_CAPTURE;
        }

        mStatus = CaptureState.STARTED;
        return result;
    }

    @Override
    public boolean innerStop() {
        // With no native instance there is nothing to stop, and mStatus is left unchanged.
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }

        // Clears the shared monitor's listener without checking which capture set it; release, by
        // contrast, checks ownership first.
        if (mCaptureRecordingMonitor != null) {
            mCaptureRecordingMonitor.mSilenceListener = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mCaptureRecordingMonitor.mEnabled = false;
                mCaptureRecordingMonitor.mSessionId = -1;
                mCaptureRecordingMonitor.mMonitoring = false;
            }
        }
        // The stop result is returned, but the native instance is uninitialised either way, so the
        // next innerStart must rebuild it.
        boolean result = native_stop(mHandle);
        native_uninit(mHandle);


        mHandle = AUTO_AUDIO_SESSION_ID;
        mStatus = CaptureState.STOPPED;

        return result;
    }

    /**
     * Effect and volume calls act only on a live native instance and return false when the handle
     * is zero. Nothing is stored in Java, so a value set before innerStop is not carried into the
     * instance that innerStart rebuilds.
     */
    public boolean setLoopbackVolume(float volume) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        native_setVolume(mHandle, volume);
        return true;
    }

    /**
     * The three data methods are not called anywhere in this class. Each forwards to the current
     * DataCallback under its lock, and returns null, false or nothing when no callback is set.
     */
    public ByteBuffer queryBuffer(int size) {
        synchronized (mDataCallbackLock) {
            if (mDataCallback != null) {
                return mDataCallback.queryBuffer(size);
            }
        }

        return null;
    }

    public boolean onBufferArrived() {
        synchronized (mDataCallbackLock) {
            if (mDataCallback != null) {
                return mDataCallback.onBufferArrived();
            }
        }

        return false;
    }

    public void onBufferFilled(int size) {
        synchronized (mDataCallbackLock) {
            if (mDataCallback != null) {
                mDataCallback.onBufferFilled(size);
            }
        }
    }

    /**
     * Error codes pass through the subclass's maskError before reaching the callback; with no
     * callback set, the error is dropped.
     */
    public void onError(int err) {

        synchronized (mErrorCallbackLock) {
            if (mErrorCallback != null) {
                mErrorCallback.onError(maskError(err));
            }
        }
    }

    /**
     * Chooses AAudio or OpenSL in native_init, and sets the API name placed in the config.
     */
    public abstract CaptureMode getCaptureMode();

    /**
     * Always 0; the level actually passed to native code comes from the noise suppressor config.
     */
    public int getNoiseSuppressLevel() {
        return 0;
    }

    public abstract int maskError(int err);

    public void setDataCallback(audiocapture.DataCallback callback) {
        synchronized (mDataCallbackLock) {
            mDataCallback = callback;
        }
    }

    public void setErrorCallback(audiocapture.ErrorCallback callback) {
        synchronized (mErrorCallbackLock) {
            mErrorCallback = callback;
        }
    }

    public boolean setHowlingSuppressionEnabled(boolean enabled) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        native_setHowlingSuppressionEnabled(mHandle, enabled);
        return true;
    }

    /**
     * Unlike setHowlingSuppressionEnabled, this returns the native result rather than a fixed
     * true.
     */
    public boolean setCapoEnabled(boolean agcEnabled) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setCapoEnabled(mHandle, agcEnabled);
    }

    public boolean getCapoEnabled() {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_getCapoEnabled(mHandle);
    }

    public boolean setPitchSemitones(int pitch) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setPitchSemitones(mHandle, pitch);
    }

    public boolean setTempo(double tempo) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setTempo(mHandle, tempo);
    }

    public boolean setNoiseSuppressionEnabled(boolean isEnabled) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setNoiseSuppressionEnabled(mHandle, isEnabled);
    }

    public boolean getNoiseSuppressionEnabled() {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_getNoiseSuppressionEnabled(mHandle);
    }

    public boolean setAdaptiveGainEnabled(boolean agcEnabled) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setAdaptiveGainEnabled(mHandle, agcEnabled);
    }

    public boolean getAdaptiveGainEnabled() {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_getAdaptiveGainEnabled(mHandle);
    }

    public boolean setTargetGain(int gain) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setTargetGain(mHandle, gain);
    }

    public boolean getHowlingSuppressionEnabled() {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_getHowlingSuppressionEnabled(mHandle);
    }

    /**
     * Reports 0 when there is no native instance to ask.
     */
    public int getLastError() {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return 0;
        }
        return native_getLastError(mHandle);
    }

    public boolean setRoomSize(float size) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setRoomSize(mHandle, size);
    }

    public boolean setDamping(float damping) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setDamping(mHandle, damping);
    }

    public boolean setWet(float wet) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setWet(mHandle, wet);
    }

    public boolean setDry(float dry) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setDry(mHandle, dry);
    }

    public boolean setPreDelay(int preDelay) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setPreDelay(mHandle, preDelay);
    }

    public boolean setWidth(float width) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setWidth(mHandle, width);
    }

    public boolean getReverbEnabled() {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_getReverbEnabled(mHandle);
    }

    public boolean setReverbEnabled(boolean enable) {
        if (mHandle == AUTO_AUDIO_SESSION_ID) {
            return false;
        }
        return native_setReverbEnabled(mHandle, enable);
    }

    /**
     * Clears the monitor only if this capture is still its listener, so releasing an older capture
     * leaves a newer one's monitoring in place.
     */
    public void release() {
        if (mCaptureRecordingMonitor != null && mCaptureRecordingMonitor.mSilenceListener == this) {
            mCaptureRecordingMonitor.mSilenceListener = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mCaptureRecordingMonitor.mEnabled = false;
                mCaptureRecordingMonitor.mSessionId = -1;
                mCaptureRecordingMonitor.mMonitoring = false;
            }
        }
        if (mHandle != AUTO_AUDIO_SESSION_ID) {
            // Stops the stream before uninit only if it was started. mStatus is then reset to
            // INITIALIZED, and innerStart will rebuild from the stored formats.
            if (mStatus == CaptureState.STARTED) {
                native_stop(mHandle);
            }
            native_uninit(mHandle);
        }

        mHandle = AUTO_AUDIO_SESSION_ID;
        mStatus = CaptureState.INITIALIZED;
    }

    /**
     * The reference is stored and read at the next native_init; changes after prepare reach the
     * native side only through a rebuild in innerStart.
     */
    public void setAGC1ProcessorConfig(AdaptiveGainController1.AdaptiveGainSettings config) {
        mAgc1Config = config;
    }

    public void setNoiseSuppressProcessorConfig(NoiseSuppressor.NoiseSuppressorConfig config) {
        mNoiseSuppressConfig = config;
    }

    public void setHowlingSuppressProcessorConfig(HowlingSuppressor.Config config) {
        mHowlingSuppressConfig = config;
    }

    /**
     * Reports 0.0 rather than an error when no native instance exists.
     */
    public double getEarLoopbackLossRate() {
        if (mHandle == 0) {
            return 0.0;
        }

        return native_getEarLoopbackLossRate(mHandle);
    }

    public boolean enableLoopback(boolean enable) {
        if (mHandle == 0) {
            return false;
        }
        native_enableLoopback(mHandle, enable);
        return true;
    }

    public boolean setCompensateCacheBufferCount(int count) {
        if (mHandle == 0) {
            return false;
        }

        native_setCompensateCacheBufferCount(mHandle, count);
        return true;
    }

    /**
     * Value from the last successful innerPrepare; a rebuild in innerStart does not recompute it.
     */
    public int getReadyBufferSize() {
        return mBufferSize;
    }

    /**
     * The controller getters return this for every interface the class implements, and null for
     * the three it does not implement.
     */
    public AudioCaptureEffectController getAudioCaptureEffectController() {
        return this;
    }

    public ReverbController getReverbController() {
        return this;
    }

    public AdaptiveGainController getAdaptiveGainController() {
        return this;
    }

    public HowlingSuppressionController getHowlingSuppressionController() {
        return this;
    }

    public CapoController getCapoController() {
        return this;
    }

    public CompanyReverbController getCompanyReverbController() {
        return null;
    }

    public EqualizeController getEqualizeController() {
        return null;
    }

    public CompanyEqualizeController getCompanyEqualizeController() {
        return null;
    }

    public audiocapture.LoopbackProcessorConfigureSetter getLoopbackProcessorConfigureSetter() {
        return this;

    }

    public NoiseSuppressionController getNoiseSuppressionController() {
        return this;
    }

    /**
     * Null until a prepare succeeds, and replaced on each rebuild so it carries the new session
     * id.
     */
    public audiocapture.CaptureConfig getRealConfig() {
        return mConfig;
    }

    @Override
    public void OnBeSilenced(int source) {
        // Silence from the monitor is reported as error code 7 through onError, so it is masked
        // and delivered the same way as native errors.
        onError(7);
    }

    private native long native_create();

    private native boolean native_uninit(long handle);

    private native int native_getLastError(long handle);

    private native int native_getSessionId(long handle);

    private native int native_getMinFramesPerCallback(long handle);

    private native double native_getEarLoopbackLossRate(long handle);

    /**
     * Argument order must match the native side; every call here passes the final reserved
     * argument as zero.
     */
    private native int native_init(long handle, int sampleRate, int channels, int bits, boolean floatInput, int sampleRateOutput, int channelCountOutput, int bitsOutput, boolean floatOutput, int sessionId, int framesPerBurst, int framesPerCallback, boolean useAAudio, int source, float suppressLevel, float suppressMaxLevel, float suppressFrequency, int formantLow, int formantHigh, int noiseSuppressLevel, int agcTargetLevelDbfs, int agcCompressionGainDb, int agcMode, boolean agcLimiterEnabled, int agcMinLevel, int agcMaxLevel, int reserved);

    private native int native_start(long handle);

    private native boolean native_stop(long handle);

    private native boolean native_setTempo(long handle, double tempo);

    private native boolean native_setPitchSemitones(long handle, int pitch);

    private native boolean native_setCapoEnabled(long handle, boolean agcEnabled);

    private native boolean native_getCapoEnabled(long handle);

    private native boolean native_setTargetGain(long handle, int gain);

    private native boolean native_setAdaptiveGainEnabled(long handle, boolean agcEnabled);

    private native boolean native_getAdaptiveGainEnabled(long handle);

    private native boolean native_setNoiseSuppressionEnabled(long handle, boolean isEnabled);

    private native boolean native_getNoiseSuppressionEnabled(long handle);

    private native boolean native_setHowlingSuppressionEnabled(long handle, boolean enabled);

    private native boolean native_getHowlingSuppressionEnabled(long handle);

    private native boolean native_setReverbEnabled(long handle, boolean enable);

    private native boolean native_getReverbEnabled(long handle);

    private native void native_enableLoopback(long handle, boolean enable);

    private native void native_setVolume(long handle, float volume);

    private native boolean native_setRoomSize(long handle, float roomSize);

    private native boolean native_setDamping(long handle, float damping);

    private native boolean native_setWet(long handle, float wet);

    private native boolean native_setDry(long handle, float dry);

    private native boolean native_setPreDelay(long handle, int preDelay);

    private native boolean native_setWidth(long handle, float width);

    private native void native_setCompensateCacheBufferCount(long handle, int count);
}
