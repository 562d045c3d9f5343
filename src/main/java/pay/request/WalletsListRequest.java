/*
 * Parses a server reply into the wallets payment-method list. It reads an encrypted payload and a
 * status from the top-level JSON and decrypts the payload with AppUtils when it is non-empty. When
 * no decrypted text results, it falls back to the outer object. It then takes a fixed entry under
 * a nested object and converts it with gson.
 */
package pay.request;

import android.content.Context;
import android.text.TextUtils;

import app.draw.AppUtils;
import app.network.ApiRequest;
import app.network.RequestConfig;
import app.pay.model.PayMethodsResponse;
import app.strings.StringDecoder;

import PayLibrary.Logger;

import org.json.JSONObject;

public final class WalletsListRequest extends ApiRequest {
    public static final Logger.LogTag walletsKey;

    // the tag text is rebuilt from a rotated literal
    static {
        // 2 % 18 is 2, so split is 16 and the literal's last two characters are moved to the
        // front.
        int split = 18 - 2 % 18;
        String head = "lletsListRequestWa".substring(0, split);
        String tag = "lletsListRequestWa".substring(split, 18).concat(head);
        walletsKey = new Logger.LogTag(tag);
    }

    public WalletsListRequest(Context context, RequestConfig config, String userAgent) {
        super(context, config, userAgent);
    }

    @Override
    public final Object parseBody(String encryptedResponse) {
        // Stays null, and is returned as null, when JSON parsing or a key lookup below throws.
        PayMethodsResponse methodsResponse = null;
        try {
            JSONObject jsonObject = new JSONObject(encryptedResponse);
            String methodEnc = jsonObject.getString(StringDecoder.decode("tada"));
            int status = jsonObject.getInt(StringDecoder.decode("atusst"));

            // encrypted data : wallet, banking
            String decryptedBody = null;
            if (!TextUtils.isEmpty(methodEnc)) {
                try {
                    // A decryption failure is only printed; the outer JSON object is then searched
                    // instead.
                    decryptedBody = AppUtils.decryptString(methodEnc);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // actual data
            JSONObject methodJson = decryptedBody != null ? new JSONObject(decryptedBody) : jsonObject;
            JSONObject walletsJson = methodJson.getJSONObject(StringDecoder.decode("zy_loadla"));
            String jsonBody = walletsJson.getString(StringDecoder.decode("llets_v2wa"));

            PayMethodsResponse parsed = gson.fromJson(jsonBody, getResponseType());
            // The server status read above is copied onto the parsed object.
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
