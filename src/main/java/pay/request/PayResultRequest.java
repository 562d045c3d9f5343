/*
 * Request whose decrypt step passes non-empty input through AppUtils.encryptString, and whose
 * parseBody marks a SimpleStatusResponse successful when responseCode is 1.
 */
package pay.request;

import android.content.Context;
import android.text.TextUtils;

import app.draw.AppUtils;
import app.network.ApiRequest;
import app.network.RequestConfig;
import app.pay.model.SimpleStatusResponse;

public final class PayResultRequest extends ApiRequest {
    public static final int DEFAULT_VALUE = 0;

    public PayResultRequest(Context context, RequestConfig config, String userAgent) {
        super(context, config, userAgent);
    }

    @Override
    public final String decrypt(String encryptedJson) {
        // Returned as null for null or empty input, and when the AppUtils call throws; the
        // exception is only printed.
        String response = null;
        if (!TextUtils.isEmpty(encryptedJson)) {
            try {
                response = AppUtils.encryptString(encryptedJson);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return response;
    }

    @Override
    public final Object parseBody(String encryptedJson) {
        SimpleStatusResponse messageResponse;
        try {

            // Any failure in the base parse or the cast is caught below, so the method returns
            // null instead of throwing.
            messageResponse = (SimpleStatusResponse) super.parseBody(encryptedJson);
            if (responseCode == 1 && messageResponse != null) {
                messageResponse.markSuccess();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            messageResponse = null;
        }
        return messageResponse;
    }
}
