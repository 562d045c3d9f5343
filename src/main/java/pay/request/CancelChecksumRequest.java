package pay.request;

import android.content.Context;

import app.network.ApiRequest;
import app.network.RequestConfig;
import app.pay.model.CancelChecksumResponse;

import PayLibrary.Logger;

/**
 * Parses a cancel-checksum reply with the base-class parser and marks the result successful when
 * the inherited responseCode equals 1.
 */
public final class CancelChecksumRequest extends ApiRequest {
    public static final Logger.LogTag checksumKey;

    // the tag text is rebuilt from a rotated literal
    static {
        // 2 % 25 is 2, so split is 23 and the tag puts the literal's last two characters first.
        int split = 25 - 2 % 25;
        String head = "ncelPayChecksumResponseCa".substring(0, split);
        String tag = "ncelPayChecksumResponseCa".substring(split, 25).concat(head);
        checksumKey = new Logger.LogTag(tag);
    }

    public CancelChecksumRequest(Context context, RequestConfig config, String userAgent) {
        super(context, config, userAgent);
    }

    @Override
    public final Object parseBody(String encryptedJson) {
        CancelChecksumResponse checksumResponse;
        try {
            // Any exception from the base parse or the cast is caught below and turned into a null
            // return, so callers must handle null.
            checksumResponse = (CancelChecksumResponse) super.parseBody(encryptedJson);
            if (responseCode == 1 && checksumResponse != null) {
                checksumResponse.markSuccess();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            checksumResponse = null;
        }
        return checksumResponse;
    }
}
