/*
 * Feature-check callbacks and small adapters chosen by mode. In mode 0, a completed check
 * registers the crash, error and ANR report handlers when automatic app-event logging is on. In
 * other modes, it fetches the app's cloudbridge settings from the Graph API asynchronously. The
 * bundle creator always reads a Rating, and transform passes a c_2 to k.g in mode 3 and
 * stringifies the input otherwise.
 */
package activityresult;

import android.os.Bundle;

import app.game3.ChatUtils;
import app.media.CrashReportUploader;
import app.media.CrashShieldReporter;
import app.media.MediaExtractorFactory;

import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;

import com.facebook.GraphRequest;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;
import com.netease.nimlib.biz.inbound.handler.k;
import com.netease.nimlib.util.f;
import com.netease.nimlib.push.packet.b.c_2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.Logger;

import org.json.JSONException;

public final class TaskDispatcher implements FeatureManager.Callback, Bundleable.Creator, f.a {
    public final int mode;

    public TaskDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCompleted(boolean initialized) {
        switch (this.mode) {
            case 0:
                // once enabled, register the crash, error and ANR report handlers
                if (initialized && com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    // Each report feature is checked on its own, so each handler receives only its
                    // own feature's result.
                    FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, new CrashShieldReporter());
                    FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, (FeatureManager.Callback) (new CrashReportUploader()));
                    FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, (FeatureManager.Callback) (new MediaExtractorFactory()));
                }
                break;
            default:
                if (initialized) {
                    AppEventsCAPIManager eligibilityManager = AppEventsCAPIManager.INSTANCE;

                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        // The response goes to AppEventsCAPIManager, which reads the settings out
                        // of it.
                        GraphRequest.Callback callback = response -> eligibilityManager.getCAPIGSettingsFromGraphResponse$facebook_core_release(response);
                        // The path is the application id followed by the settings edge; for
                        // example, app id 123 gives "123/cloudbridge_settings". The access token
                        // argument is null.
                        GraphRequest request = new GraphRequest(null,
                                com.facebook.FacebookSdk.getApplicationId() + "/c".concat("loudbridge_settings"), null, HttpMethod.GET,
                                callback);
                        Logger.Companion logHelper = Logger.Companion;
                        LoggingBehavior channel = LoggingBehavior.REQUESTS;
                        " \n".concat("\nCreating Graph Request: \n=============\n%s\n\n ");
                        com.facebook.FacebookSdk.isLoggingBehaviorEnabled(com.facebook.LoggingBehavior.REQUESTS);
                        // executeAsync sends the request off the calling thread, and the callback
                        // runs once the response arrives.
                        request.executeAsync();
                    } catch (JSONException e) {
                        Logger.Companion logHelper = Logger.Companion;
                        LoggingBehavior channel = LoggingBehavior.REQUESTS;
                        " \n".concat("\nGraph Request Exception: \n=============\n%s\n\n ");
                        ChatUtils.stackTraceToString(e);
                        com.facebook.FacebookSdk.isLoggingBehaviorEnabled(com.facebook.LoggingBehavior.REQUESTS);
                    }
                }
                break;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Every mode reads a Rating from the bundle.
        return Rating.CREATOR.fromBundle(bundle);
    }

    @Override
    public Object transform(Object o) {
        switch (this.mode) {
            // Mode 3 requires a c_2 packet. Other modes return String.valueOf, which gives "null"
            // for a null input.
            case 3:
                return k.g((c_2) o);
            default:
                return String.valueOf(o);
        }
    }
}
