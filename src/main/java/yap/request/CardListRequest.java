/*
 * Parses the card-list reply into a CardListResponse. parseEntity delegates to parseCardList,
 * which first reads an integer status from the JSON root. When that status is 1, it decrypts the
 * data field and maps a rebuilt JSON text; otherwise it maps the whole reply through Gson as it
 * is. A failure in either step gives null rather than an exception.
 */
package yap.request;

import android.content.Context;
import android.text.TextUtils;

import app.ads.ApiRequest;
import app.ads.PaymentUtils;
import app.ads.RequestParams;
import codec.StringDecoder;

import com.google.gson.Gson;
import com.renvero.yapsdk.yap.network.response.CardListResponse;

import org.json.JSONObject;

public final class CardListRequest extends ApiRequest {

    public CardListRequest(final Context context, final RequestParams requestParam, final String isHttp) {
        super(context, requestParam, isHttp);
    }

    public static final int defaultFlag = 0;

    @Override
    public final Object parseEntity(String jsonString) {
        CardListResponse listResponse = null;
        try {
            listResponse = parseCardList(jsonString);
            // When the inherited logEnabled flag is 1, a parsed response has its status forced to
            // 1, overriding the value that parseCardList copied from the reply.
            if(logEnabled == 1){
                if(listResponse != null)
                    listResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listResponse = null;
        }
        return listResponse;
    }

    @SuppressWarnings("TryWithIdenticalCatches")
    public final CardListResponse parseCardList(final String jsonString) {
        JSONObject rootObject;
        CardListResponse response = null;
        int status;
        try {
            rootObject = new JSONObject(jsonString);
            // Reading the status is kept apart from the mapping, so a reply that is not JSON or
            // lacks the field returns null at once.
            status = rootObject.getInt(StringDecoder.decode("atusst"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        final Gson gson = this.gson;
        try {
            if (status != 1) {
                // For any status other than 1, the full reply text is mapped unchanged, with no
                // decryption.
                response = gson.fromJson(jsonString, getEntityClass());
            } else {
                final String kKey13_data = StringDecoder.decode("tada");
                final String data = rootObject.getString(kKey13_data);
                final String decryptData = PaymentUtils.decryptSafely(data);
                // If decryption yields null or empty text, response stays null and null is
                // returned.
                if (!TextUtils.isEmpty(decryptData)) {
                    // The decrypted text is placed between a decoded prefix and suffix before Gson
                    // mapping, so the payload must fit that wrapper to form valid JSON.
                    final String newData = StringDecoder.decode("data\":{\"")+ decryptData + StringDecoder.decode("}");
                    response = gson.fromJson(newData, getEntityClass());
                }
            }
            // The reply's own status is copied onto the parsed object; parseEntity may override it
            // afterwards.
            if (response != null) {
                response.setStatus(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = null;
        }
        return response;
    }
}
