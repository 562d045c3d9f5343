/*
 * Sends an API request and parses its body into a TortaTixResponse, returning null instead of
 * throwing when parsing or the cast fails.
 */
package tortatix;

import android.content.Context;

import app.ads.ApiRequest;
import app.ads.RequestParams;

import com.renvero.webyap.yap.network.TortaTixResponse;
import com.renvero.yapsdk.yap.network.response.OdrResponse;

public final class TortaTixRequest extends ApiRequest<TortaTixResponse> {

    public static final int DEFAULT_MODE = 0;

    /** Nothing sets another mode: the response keeps the status the server gave. */
    public int requestMode = DEFAULT_MODE;

    public TortaTixRequest(Context context, RequestParams<TortaTixResponse> listener, String url) {
        super(context, listener, url);
    }

    @Override
    public Object parseEntity(String body) {
        OdrResponse response;
        try {
            // The parent's result is cast to TortaTixResponse, so a different type throws here and
            // is caught below.
            response = (TortaTixResponse) super.parseEntity(body);
            // With requestMode 1, a parsed response has its status forced to 1; a null response is
            // left as it is.
            if (requestMode == 1 && response != null) {
                response.setStatus(1);
            }
        } catch (Exception e) {
            // Any exception yields a null entity, so callers must handle null in place of an
            // error.
            e.printStackTrace();
            response = null;
        }
        return response;
    }
}
