package pay.request;

import android.content.Context;

import app.network.ApiRequest;
import app.network.RequestConfig;
import app.pay.model.CancelPayResponse;

import PayLibrary.Logger;

/**
 * Parses a cancel-payment reply with the base-class parser and marks its status successful when
 * the inherited responseCode equals 1.
 */
public final class CancelPayRequest extends ApiRequest {
    public static final Logger.LogTag cancelKey;

    // the tag text is rebuilt from a rotated literal
    static {
        // 2 % 17 is 2, so split is 15 and the last two characters move in front of the first
        // fifteen.
        int split = 17 - 2 % 17;
        String head = "ncelPayResponseCa".substring(0, split);
        String tag = "ncelPayResponseCa".substring(split, 17).concat(head);
        cancelKey = new Logger.LogTag(tag);
    }

    public CancelPayRequest(Context context, RequestConfig config, String userAgent) {
        super(context, config, userAgent);
    }

    @Override
    public final Object parseBody(String encryptedJson) {
        CancelPayResponse cancelPayResponse;
        try {
            // A failed base parse or cast is caught below and yields null, not an exception.
            cancelPayResponse = (CancelPayResponse) super.parseBody(encryptedJson);
            if (responseCode == 1 && cancelPayResponse != null) {
                cancelPayResponse.markStatusSuccess();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            cancelPayResponse = null;
        }
        return cancelPayResponse;
    }
}
