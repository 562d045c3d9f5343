/*
 * Builds and parses a log report request. create copies three fields out of a ParamList into a
 * sorted map, picks the mime type by isHTTPS, and uses the inherited modeNetwork value as
 * encoding. parseEntity relies on the base mapping. encrypt overrides the base hook to run
 * PaymentUtils.encryptData.
 */
package yap.request;

import android.content.Context;
import android.text.TextUtils;

import app.ads.ApiRequest;
import app.ads.PaymentUtils;
import app.ads.RequestParams;
import codec.StringDecoder;
import app.payment.trace.ParamList;
import app.payment.trace.ResponseCallback;

import com.renvero.yapsdk.yap.network.response.LogReportResponse;

import java.util.TreeMap;

public final class LogReportRequest extends ApiRequest {
    public LogReportRequest(final Context context, final RequestParams requestParam, final String isHTTPS) {
        super(context, requestParam, isHTTPS);
    }

    public static LogReportRequest create(final Context context,
                                          final ParamList list,
                                          final String uid, final boolean isHTTPS, final ResponseCallback callback) {
        final RequestParams requestParam = new RequestParams();
        final String url = modeNetwork;
        // Both branches set the same encoding; only the mime type differs, between keyInstallId
        // and keyCountry.
        if (isHTTPS) {
            requestParam.mimeType = keyInstallId;
            requestParam.encoding = url;
        } else {
            requestParam.mimeType = keyCountry;
            requestParam.encoding = url;
        }
        requestParam.endpoint = uid;
        requestParam.callback = callback;

        // Each decoded key is used both to look up the value in list and as the outgoing map key,
        // so the names match one to one. Whatever findValue returns, null included, is put.
        final TreeMap<String, Object> logParams = new TreeMap<String, Object>();
        final String kKey16_g_data = StringDecoder.decode("g_datalo");
        final String value1 = list.findValue(kKey16_g_data);
        logParams.put(kKey16_g_data, value1);

        final String kKey15_g_id = StringDecoder.decode("g_idlo");
        final String value2 = list.findValue(kKey15_g_id);
        logParams.put(kKey15_g_id, value2);

        final String kKey3_quest_time = StringDecoder.decode("quest_timere");
        final String value3 = list.findValue(kKey3_quest_time);
        logParams.put(kKey3_quest_time, value3);

        requestParam.params = logParams;
        return new LogReportRequest(context, requestParam, url);
    }

    @Override
    public final Object parseEntity(final String lastName) {
        LogReportResponse logReportResponse;
        try {
            logReportResponse = (LogReportResponse) super.parseEntity(lastName);
            if(logEnabled == 1) {
                if (logReportResponse != null)
                    logReportResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logReportResponse = null;
        }
        return logReportResponse;
    }

    @Override
    public final String encrypt(final String s) {
        // Empty or null input returns null without calling the encryptor. An encryption exception
        // is printed and also leaves null as the result.
        String encrypt = null;
        if (!TextUtils.isEmpty(s)) {
            try {
                encrypt = PaymentUtils.encryptData(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return encrypt;
    }
}
