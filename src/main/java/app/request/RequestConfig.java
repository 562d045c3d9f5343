/*
 * Holds settings for a request: message and button texts, display flags, a callback, a context, an
 * activity class and a listener, all as plain public fields with no logic. RequestBuilder keeps
 * its own defaults: verbose and enabled start true, cancelable is fixed to true, and text fields
 * are set through StringDecoder.decode.
 */
package app.request;

import android.app.Activity;
import android.content.Context;

import app.device2.DeviceInfo2;
import app.joint.AttributionListener;
import app.strings.StringDecoder;

public final class RequestConfig {

    public String message;
    public boolean showProgress;
    public String title;
    public boolean cancelable;
    public boolean logging;
    public String iconId;
    public String positiveText;
    public String negativeText;
    public boolean dismissOnTouch;
    public RequestCallback2<DeviceInfo2> callback;
    public boolean verbose;
    public String neutralText;
    public String retryable;
    public boolean dismissible;
    public String subtitle;
    public Context context;
    public Class<? extends Activity> activityClass;
    public AttributionListener loader;
    public boolean enabled;
    public boolean tagged;

    /**
     * Builder defaults that are set at field declaration or in the constructor.
     */
    public static final class RequestBuilder {
        public RequestCallback2<DeviceInfo2> callback;
        public boolean showProgress;
        public boolean dismissOnTouch;
        public boolean verbose = true;
        public boolean enabled = true;
        public String message = StringDecoder.decode("");
        public String title = StringDecoder.decode("");
        public String positiveText = StringDecoder.decode("");
        public String iconText = StringDecoder.decode("");
        /**
         * cancelable and subtitle are final, so they keep their constructor values for the
         * builder's whole life.
         */
        public final boolean cancelable;
        public final String subtitle;
        public String negativeText;
        public String neutralText;
        public String tag;

        public RequestBuilder() {
            StringDecoder.decode("");
            StringDecoder.decode("");
            cancelable = true;
            subtitle = StringDecoder.decode("");
            negativeText = StringDecoder.decode("");
            neutralText = StringDecoder.decode("");
            tag = StringDecoder.decode("");
        }
    }
}
