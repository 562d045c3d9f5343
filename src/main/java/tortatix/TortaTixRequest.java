package tortatix;

import android.content.Context;

import request.BaseRequest;
import request.RequestListener;

import com.renvero.webyap.yap.network.TortaTixResponse;
import com.renvero.yapsdk.yap.network.response.OdrResponse;

public final class TortaTixRequest extends BaseRequest {

    public static final int DEFAULT_MODE = 0;

    public TortaTixRequest(Context context, RequestListener listener, String url) {
        super(context, listener, url);
    }

    /**
     * Any parse or cast failure yields null instead of an exception.
     */
    @Override
    public Object parseResponse(String body) {
        OdrResponse response;
        try {
            response = (TortaTixResponse) super.parseResponse(body);
            // In mode 1 a parsed response is forced to status 1.
            if (requestMode == 1 && response != null) {
                response.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        return response;
    }
}
