/*
 * Parses a server reply into one payment-method list. parseBody reads an encrypted payload and a
 * status from the top-level JSON. It decrypts the payload with AppUtils when it is non-empty, and
 * parses the outer object itself when no decrypted text results. It then selects a nested object
 * and the entry named by dataKey, and converts that entry with gson.
 */
package pay.request;

import android.content.Context;
import android.text.TextUtils;

import app.draw.AppUtils;
import app.network.ApiRequest;
import app.network.RequestConfig;
import app.pay.model.PayMethodListResponse;
import app.strings.StringDecoder;

import PayLibrary.Logger;

import org.json.JSONObject;

public final class BankingListRequest extends ApiRequest {
    public static final Logger.LogTag bankingKey;

    // data identifier for net/banking
    public final String dataKey;

    // the tag text is rebuilt from a rotated literal
    static {
        // 2 % 21 is 2, so split is 19 and the last two characters of the literal are moved in
        // front of the first nineteen.
        int split = 21 - 2 % 21;
        String head = "tBankingListRequestNe".substring(0, split);
        String tag = "tBankingListRequestNe".substring(split, 21).concat(head);
        bankingKey = new Logger.LogTag(tag);
    }

    public BankingListRequest(Context context, RequestConfig config, String dataKey) {
        super(context, config, sdkVersionKey);
        this.dataKey = dataKey;
    }

    @Override
    public final Object parseBody(String encryptedResponse) {
        // Stays null, and is returned as null, when any step below throws, such as on malformed
        // JSON or a missing key.
        PayMethodListResponse methodsResponse = null;
        try {
            JSONObject jsonObject = new JSONObject(encryptedResponse);
            String methodEnc = jsonObject.getString(StringDecoder.decode("tada"));
            int status = jsonObject.getInt(StringDecoder.decode("atusst"));

            // encrypted data : wallet, banking
            String decryptedBody = null;
            if (!TextUtils.isEmpty(methodEnc)) {
                try {
                    // A failed decryption is only printed; decryptedBody stays null, so the outer
                    // object is searched for the nested key instead.
                    decryptedBody = AppUtils.decryptString(methodEnc);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // actual data
            JSONObject methodJson = decryptedBody != null ? new JSONObject(decryptedBody) : jsonObject;
            JSONObject walletsJson = methodJson.getJSONObject(StringDecoder.decode("zy_loadla"));
            // getString throws if dataKey is absent, and the outer catch turns that into a null
            // result.
            String jsonBody = walletsJson.getString(dataKey);

            PayMethodListResponse parsed = gson.fromJson(jsonBody, getResponseType());
            // The raw server status is copied onto the parsed list before it is returned.
            parsed.setStatus(status);
            if (status == 1) {
                parsed.setStatus(1);
            }
            methodsResponse = parsed;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return methodsResponse;
    }
}
