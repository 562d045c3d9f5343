package app.imageloading;

import app.common.util.Analytics;
import app.device3.DeviceTier;
import app.device3.MemoryManager;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.netease.nimlib.session.model2.a;
import com.netease.nimlib.util.f;

import decoder.DecodeOptions;

import features.RequestKey;

import options.OptionKey;

import request.GlideRequestBuilder;
import request.ImageRequestOptions;

import safety.CrashReporter;

import settings.AppSettings;
import settings.AppSettingsManager;
import settings.ConfigListener;

import text.StringUtils;

import java.util.Map;
import java.util.Set;

/**
 * Shared implementation of several factory and callback interfaces.
 */
public final class GlideRequestFactory implements ConfigListener.Listener, Glide.RequestOptionsFactory, ExtractorsFactory, SuccessContinuation, f.a {
    public static void logWarning(String prefix, int deviceLevel, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(deviceLevel).toString());
    }
    /**
     * A null message is appended as "null". The result is the whole buffer's text, including
     * anything already in it.
     */
    public static String appendExceptionMessage(Exception ex, StringBuilder sb) {
        sb.append(ex.getMessage());
        return sb.toString();
    }

    @Override
    public void onCompleted(boolean dontIgnoreFirstChange)
    {
        // Nothing happens unless the flag is true.
        if (dontIgnoreFirstChange) {
            RequestKey instance = RequestKey.INSTANCE;
            Set<Object> crashingObjects = CrashReporter.crashingObjects;
            // Work is skipped while RequestKey's class or instance is listed in crashingObjects.
            // Any throwable goes to CrashReporter, keyed by that class or instance.
            if (!crashingObjects.contains(RequestKey.class)) {
                try {
                    RequestKey requestKey = RequestKey.INSTANCE;
                    if (!crashingObjects.contains(requestKey)) {
                        try {
                            AppSettings appSettings = AppSettingsManager.querySettings(com.facebook.FacebookSdk.getApplicationId(), false);
                            // A null settings result keeps the previous configValue.
                            if (appSettings != null) {
                                RequestKey.configValue = appSettings.configValue;
                            }
                        } catch (Throwable e) {
                            CrashReporter.handleThrowable(requestKey, e);
                        }
                    }
                    // enabled is only set to true here, never back to false.
                    if (RequestKey.configValue != null) {
                        RequestKey.enabled = true;
                    }
                } catch (Throwable e) {
                    CrashReporter.handleThrowable(RequestKey.class, e);
                }
            }
        }
    }

    @Override
    public ImageRequestOptions build() {
        // The defaults RGB_565 and multiplier 1.0 stay in place if reading the tier or config
        // throws first.
        DecodeFormat optionsRgbValue = DecodeFormat.PREFER_RGB_565;
        float optionsSizeM = 1.0f;
        try {
                Context context = MemoryManager.appContext;
            int deviceLevel = DeviceTier.getDeviceTier(context != null? context : null);
            String str = MemoryManager.config != null? MemoryManager.config.tierList :null;
            // ARGB_8888 is used only when tierList is non-empty and contains the tier number as
            // text.
            if (   (str != null?str:"").length()  > 0
                    && StringUtils .contains (str != null ? str :"", String.valueOf(deviceLevel), false)  ) {
                optionsRgbValue = DecodeFormat.PREFER_ARGB_8888;
            }
            // Tiers 0 to 3 take a multiplier from config, or 0.7, 0.75, 0.8 and 1.0 when config is
            // null. Other tiers keep 1.0.
            switch (deviceLevel) {
                case 0:
                    optionsSizeM = MemoryManager.config != null ? MemoryManager.config.alpha : 0.7f;
                    break;
                case 1:
                    optionsSizeM = MemoryManager.config != null ? MemoryManager.config.rotation : 0.75f;
                    break;
                case 2:
                    optionsSizeM = MemoryManager.config != null ? MemoryManager.config.scaleX : 0.8f;
                    break;
                case 3:
                    optionsSizeM = MemoryManager.config != null ? MemoryManager.config.scaleY : 1.0f;
                    break;
            }
            // Logged only when config is present and enabled.
            if ( MemoryManager.config != null && MemoryManager.config.enabled) {
                android.util.Log.d("Me".concat("moryOptManager"), "format:" + optionsRgbValue
                        + " sizeM:" +optionsSizeM
                        + " deviceLevel:" + deviceLevel);
            }
        } catch (Exception e) {
            // The exception is logged, and building continues with the defaults or whatever values
            // were set before it was thrown.
            android.util.Log.e("Me".concat("moryOptManager"), "getGlideRequestOptionsFactory, e:" + e.getMessage(), e);
        }
        GlideRequestBuilder imgOptions = new ImageRequestOptions();
        Analytics.checkNotNull(optionsRgbValue);
        // The same format is set under both DecodeOptions.DECODE_FORMAT and
        // OptionKey.DECODE_FORMAT.
        GlideRequestBuilder temp = imgOptions.set(DecodeOptions.DECODE_FORMAT, optionsRgbValue);
        GlideRequestBuilder imgOptions2 = temp.set(OptionKey.DECODE_FORMAT, optionsRgbValue);
        return ((ImageRequestOptions) imgOptions2).sizeMultiplier(optionsSizeM);
    }

    @Override
    public final Extractor[] createExtractors() {
        return FlvExtractor.FACTORY.createExtractors();
    }
    @Override
    public final Task then(Object arg0) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
    @Override
    public final Object transform(Object o) {
        return ((a) o).a();
    }
    @Override
    public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return com.google.android.exoplayer2.extractor.av.g(this, uri, responseHeaders);
    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static StringBuilder appendNumberAndText(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
