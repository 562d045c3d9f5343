/*
 * Builds and parses the config request for a transaction order. The nested builder fills a
 * RequestParams object: a mime type chosen by isHttp, an inherited constant as encoding, the order
 * uid as endpoint, the callback, and a TreeMap of fields copied from the TranOdr. It then wraps
 * these in a new ConfigRequest. parseEntity leaves the mapping to the ApiRequest base and only
 * adjusts the status.
 */
package yap.request;

import android.content.Context;
import android.text.TextUtils;

import app.ads.ApiRequest;
import app.ads.RequestParams;
import app.ads.ResultCallback;
import codec.StringDecoder;
import app.device6.DeviceInfo2;
import app.nativecache.PayKeys;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import java.util.TreeMap;

public final class ConfigRequest extends ApiRequest {
    public static final int defaultFlag = 0;

    public ConfigRequest(final Context context,
                         final RequestParams requestParam,
                         final String isHTTPS) {
        super(context, requestParam, isHTTPS);
    }

    @Override
    public final Object parseEntity(String jsonString) {
        ConfigResponse configResponse = null;
        try {
            // The base result is cast to ConfigResponse, so a different type raises
            // ClassCastException, which the catch turns into null.
            configResponse = (ConfigResponse) super.parseEntity(jsonString);
            // With logEnabled at 1, any non-null response gets status 1 whatever the reply said.
            if(logEnabled == 1){
                if (configResponse != null)
                    configResponse.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            configResponse = null;
        }
        return configResponse;
}
    public final static class ConfigRequestBuilder {
    /**
     * Each call returns a new request. tranOdr must be non-null, because its getters are called
     * directly.
     */
    public static ConfigRequest build(final Context context,
                               final TranOdr tranOdr, boolean isHttp, final ResultCallback callback) {
        final RequestParams requestParam = new RequestParams();
        // Only the mime type depends on isHttp; keyName and keyVersion are inherited from
        // ApiRequest.
        if (isHttp) {
            requestParam.mimeType = keyName;
        }else {
            requestParam.mimeType = keyVersion;
        }

        // The same inherited value serves as the encoding and as the constructor's third argument.
        final String url = keyVersionCode;
        requestParam.encoding = url;
        requestParam.endpoint = tranOdr.getUid();
        requestParam.callback = callback;

        // Iterating a TreeMap yields keys in sorted order, whatever order they were put in.
        final TreeMap<String, Object> paramsMap = new TreeMap<String, Object>();
        //put keys and values

        final String kKeyOdrId = PayKeys.ORDER_ID_KEY;
        final String value1 = tranOdr.getmOdrId();
        // Order id, uid, mid, amount and callback URL are always sent. A null getter result is
        // replaced by a decoded default, so the key is still present.
        String odrId = value1 != null ? value1 : "";
        paramsMap.put(kKeyOdrId, odrId);

        final String kKeyUID = StringDecoder.decode("dui");
        final String value2 = tranOdr.getUid();
        String uid = value2 != null ? value2 : StringDecoder.decode("");
        paramsMap.put(kKeyUID, uid);

        final String kKeyMID = StringDecoder.decode("dmi");
        final String value3 = tranOdr.getMid();
        final String mid = value3 != null ? value3 : StringDecoder.decode("");
        paramsMap.put(kKeyMID, mid);

        final String kKeyAmt = StringDecoder.decode("y_amountpa");
        final String value4 =  tranOdr.getTranAmt();
        final String tranAmt = value4 != null ? value4 : StringDecoder.decode("");
        paramsMap.put(kKeyAmt, tranAmt);

        final String kKeyCallBack = StringDecoder.decode("llback_urlca");
        final String value5 = tranOdr.getCallbackUrl();
        final String called_url = value5 != null ? value5 : StringDecoder.decode("");
        paramsMap.put(kKeyCallBack, called_url);

        final String kKeyChckSum = StringDecoder.decode("ecksumch");
        // The checksum is put without a null fallback, so a null checksum is stored as a null
        // value.
        final String value6  = tranOdr.getChecksum();
        paramsMap.put(kKeyChckSum, value6);

        // From here on, each field is added only when TextUtils.isEmpty reports it non-null and
        // non-empty. An absent value leaves its key out entirely.
        final String rtrnUrl = tranOdr.getReturnUrl();
        if(!TextUtils.isEmpty(rtrnUrl)) {
            final String kKey10_ReturnUrl  = StringDecoder.decode("turn_urlre");
            paramsMap.put(kKey10_ReturnUrl, rtrnUrl);
        }

        if(!TextUtils.isEmpty(tranOdr.getUnit())){
            final String kKeyunit = StringDecoder.decode("itun");
            final String value7 = tranOdr.getUnit();
            paramsMap.put(kKeyunit, value7);
        }

        if(!TextUtils.isEmpty(tranOdr.getPhoneNumber())) {
            final String kKeyPhone = StringDecoder.decode("one_numberph");
            final String kValuePhone = tranOdr.getPhoneNumber();
            paramsMap.put(kKeyPhone, kValuePhone);
        }


        final String pack = tranOdr.getChannelId();
        if(!TextUtils.isEmpty(pack)){
            final String kKeyChannelid = StringDecoder.decode("annel_idch");
            paramsMap.put(kKeyChannelid, pack);

        }

        final String odrName = tranOdr.getOdrName();
        if(!TextUtils.isEmpty(odrName)){
            final String kKey25_order_name = PayKeys.ORDER_NAME_KEY;
            paramsMap.put(kKey25_order_name, tranOdr.getOdrName());
        }
        final String country = tranOdr.getCountry();
        if(!TextUtils.isEmpty(country)){
            final String kKeyCat = StringDecoder.decode("cationlo");
            paramsMap.put(kKeyCat,tranOdr.getCountry() );
        }

        final String userName = tranOdr.getUserName();
        if(!TextUtils.isEmpty(userName)){
            final String kKeynameVar = StringDecoder.decode("er_nameus");
            paramsMap.put(kKeynameVar,tranOdr.getUserName());
        }

        final String email = tranOdr.getEmail();
        if(!TextUtils.isEmpty(email)){
            final String kKeyEmail = StringDecoder.decode("ailem");
            paramsMap.put(kKeyEmail, tranOdr.getEmail());
        }

        final String channel = tranOdr.getTranChannel();
        if(!TextUtils.isEmpty(channel)){
            final String kkeyChannel =  StringDecoder.decode("y_channelpa")  ;
            paramsMap.put(kkeyChannel, tranOdr.getTranChannel());
        }

        // The advertising id is read from the static DeviceInfo2.advertisingId and is added only
        // if it is already set when build runs.
        final String iDga = DeviceInfo2.advertisingId;
        if(!TextUtils.isEmpty(iDga)) {
            StringDecoder.decode("idga");
            final String kKeyType = StringDecoder.decode("idga");
            paramsMap.put(kKeyType, iDga);
        }
        requestParam.params = paramsMap;
        return new ConfigRequest(context, requestParam, url);
    }
}
}
