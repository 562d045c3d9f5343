/*
 * Gson deserializer for PayCallbackReq that first tries ordinary JSON deserialization through the
 * context. If that throws, it treats the element as a Base64 string holding a marshalled Parcel
 * and rebuilds the object with the Parcelable CREATOR.
 */
package com.base.paysdk.spay.remediation;

import android.os.Parcel;
import android.util.Base64;

import PayLibrary.Logger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.jalsazo.lib.pbspay.PayCallbackReq;

import java.lang.reflect.Type;

final class CompatPayCallbackReqDeserializer implements JsonDeserializer<PayCallbackReq> {
    @Override
    public PayCallbackReq deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        PayCallbackReq jsonDeserialize;
        try {
            // With no context the result is null and the Parcel fallback is not attempted.
            jsonDeserialize = context == null ? null : context.deserialize(json, typeOfT);
        } catch (Exception e) {
            // Older data was stored as a Base64-encoded Parcel instead of JSON
            Logger.logEnabled(LogTags.tag, "compat convert PayCallbackReq json: " + json);
            final Parcel parcel = Parcel.obtain();
            // getAsJsonPrimitive throws when the element is an object or array, so a non-string
            // element that failed JSON parsing ends in an exception here.
            final byte[] base64Bytes = Base64.decode(json.getAsJsonPrimitive().getAsString(), Base64.NO_WRAP);
            parcel.unmarshall(base64Bytes, 0, base64Bytes.length);
            // unmarshall leaves the read position past the copied bytes; rewinding lets
            // createFromParcel read from the start.
            parcel.setDataPosition(0);
            jsonDeserialize = PayCallbackReq.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        return jsonDeserialize;
    }

    public CompatPayCallbackReqDeserializer() {}
}
