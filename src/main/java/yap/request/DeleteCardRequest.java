/*
 * Wraps the card-deletion call. Construction passes everything to ApiRequest. parseEntity casts
 * the base parser's result to DeleteCardResponse and forces status 1 when logEnabled is 1. It
 * returns null on any exception, including a failed cast.
 */
package yap.request;

import android.content.Context;

import app.ads.ApiRequest;
import app.ads.RequestParams;

import com.renvero.yapsdk.yap.network.response.DeleteCardResponse;

public final class DeleteCardRequest extends ApiRequest {

    public static final int defaultFlag = 0;

    public DeleteCardRequest(final Context context,
                             final RequestParams requestParam, final String isHTTPS) {
        super(context, requestParam, isHTTPS);
    }

    /**
     * Parses the response json string into the entity object.
     */
    @Override
    public final Object parseEntity(final String json) {
        DeleteCardResponse deleteCardResponse;
        try {
            deleteCardResponse =  (DeleteCardResponse) super.parseEntity(json);
            if(logEnabled == 1){
                if (deleteCardResponse != null)
                    deleteCardResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deleteCardResponse = null;
        }
        return deleteCardResponse;
    }
}
