/*
 * Builds the request that sends transaction parameters plus a data map, and parses its reply.
 * create chooses the mime type from the shared TranManager.instance.ready flag. It logs the ids
 * and the serialized data through AppLogger, and fills a sorted map that includes a timestamp in
 * seconds. parseEntity defers to the base parser and only adjusts the status.
 */
package yap.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import app.ads.ApiRequest;
import app.ads.RequestParams;
import app.ads.ResultCallback;
import codec.StringDecoder;
import app.payment.config.TranManager;
import app.device6.AppLogger;
import flags.RotatedAppender;
import app.flags.StringAppender;

import com.renvero.yapsdk.yap.network.response.SendTranParamResponse;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class SendTranParamRequest extends ApiRequest {
    public static final AppLogger.LogTag logTag;

    static {
        // Because % binds before -, split is 20 - 2 = 18, so the tag is the last two characters of
        // the literal followed by the first eighteen.
        final int split = 20 - 2 % 20;
        final String head = "ndTranParamRequestSe".substring(0, split);
        logTag = new AppLogger.LogTag("ndTranParamRequestSe".substring(split, 20).concat(head));
    }

    public SendTranParamRequest(final Context context, final RequestParams requestParam, final String isHTTPS) {
        super(context, requestParam, isHTTPS);
    }

    public static SendTranParamRequest create(final ContextWrapper contextWrapper,
                                              final String mid, final String odrId,
                                              final String txnId, final String odrName,
                                              final Map data, final String uid, final ResultCallback callback) {
        final RequestParams requestParam = new RequestParams();

        // The shared ready flag, not a caller argument, picks keyName or keyVersion; encoding is
        // keyFlag either way.
        final boolean ready = TranManager.instance.ready;
        final String flag = keyFlag;
        if (ready) {
            requestParam.mimeType = keyName;
            requestParam.encoding = flag;
        } else {
            requestParam.mimeType = keyVersion;
            requestParam.encoding = flag;
        }
        requestParam.endpoint = uid;
        requestParam.callback = callback;

        final TreeMap<String, Object> paramsMap = new TreeMap<String, Object>();

        final StringBuilder builder = new StringBuilder();
        // These builders only produce the debug log line; nothing from them reaches paramsMap.
        StringAppender.append("ilderOdrParam mid = bu", builder, mid, "id =  t", txnId);
        final String paramLog = com.google.android.exoplayer2.util.u.g("drId =  o", builder, odrId, "id =  u", uid);
        AppLogger.debug(logTag, paramLog);

        final String kKey23_mid = StringDecoder.decode("dmi");
        final String value1 = mid;
        // mid, order id and txn id are put even when null; uid is added only when non-empty.
        paramsMap.put(kKey23_mid, value1);


        if(!TextUtils.isEmpty(uid)) {
            final String kKey2_uid = StringDecoder.decode("dui");
            final String value2 = uid;
            paramsMap.put(kKey2_uid, value2);
        }

        final String kKeyOdrID = StringDecoder.decode("der_idor");
        final String value3 = odrId;
        paramsMap.put(kKeyOdrID, value3);


        final String kKey6_trn_id = StringDecoder.decode("dti");
        final String value6 = txnId;
        paramsMap.put(kKey6_trn_id, value6);

        final String kKey7_time = StringDecoder.decode("times_");
        // Integer division turns the millisecond clock into whole seconds; for example, 1234567 ms
        // becomes "1234".
        final String value7 = String.valueOf(System.currentTimeMillis() / 1000);
        paramsMap.put(kKey7_time, value7);
        // Only null skips the order name. An empty string is still sent, unlike the isEmpty checks
        // used for uid.
        if (odrName != null) {
            final String kKey25_order_name = StringDecoder.decode("y_typepa");
            final String value10 = odrName;
            paramsMap.put(kKey25_order_name, value10);
        }

        // If building a JSONObject from data throws, the exception is ignored and tada keeps its
        // decoded default, which is still logged and sent.
        String tada = StringDecoder.decode("");
        try {
            final JSONObject fpJson = new JSONObject(data);
            tada = fpJson.toString();
        } catch (Exception e) {
        }
        final StringBuilder dataBuilder = new StringBuilder();
        RotatedAppender.append("ilderOdrParam data = bu", 21, 23, "ilderOdrParam data = bu".substring(0, 21), dataBuilder);
        AppLogger.debug(logTag, dataBuilder.append(tada).toString());
        // The key is formed by moving the last two characters of the literal ahead of the first
        // two.
        final String head = "tada".substring(0, 2);
        paramsMap.put("tada".substring(2, 4).concat(head), tada);

        requestParam.params = paramsMap;
        // contextWrapper is passed as the Context, and keyFlag as the base's third argument.
        return new SendTranParamRequest(contextWrapper, requestParam, flag);
    }

    /**
     * Parses the response json string into the entity object.
     */
    @Override
    public final Object parseEntity(final String json) {
        SendTranParamResponse sendTranParamResponse;
        try {
            // A reply that is not a SendTranParamResponse fails the cast, and the catch returns
            // null.
            sendTranParamResponse = (SendTranParamResponse) super.parseEntity(json);
            if(logEnabled == 1){
                if(sendTranParamResponse != null) {
                    sendTranParamResponse.setStatus(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendTranParamResponse = null;
        }
        return sendTranParamResponse;
    }
}
