/*
 * Deserializes SpayOrderInfo with Gson, falling back when normal JSON conversion throws. In that
 * case the element is read as a Base64 string, unmarshalled into a pooled Parcel, and rebuilt
 * through SpayOrderInfo.CREATOR.
 */
package com.base.paysdk.spay.remediation;

import android.os.Parcel;
import android.util.Base64;

import PayLibrary.Logger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.jalsazo.lib.pbspay.SpayOrderInfo;

import java.lang.reflect.Type;

final class CompatSpayOrderInfoDeserializer implements JsonDeserializer<SpayOrderInfo> {
    @Override
    public SpayOrderInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        SpayOrderInfo jsonDeserialize;
        try {
            // A null context returns null directly; only an exception from context.deserialize
            // triggers the fallback.
            jsonDeserialize = context == null ? null : context.deserialize(json, typeOfT);
        } catch (Exception e) {
            // Older data was stored as a Base64-encoded Parcel instead of JSON
            Logger.logEnabled(LogTags.tag, "compat convert SpayOrderInfo json: " + json);
            final Parcel parcel = Parcel.obtain();
            // NO_WRAP matches encoded text without line breaks; a non-string element makes
            // getAsJsonPrimitive throw.
            final byte[] base64Bytes = Base64.decode(json.getAsJsonPrimitive().getAsString(), Base64.NO_WRAP);
            parcel.unmarshall(base64Bytes, 0, base64Bytes.length);
            // Resetting the position to 0 is required before reading, since unmarshall leaves it
            // at the end of the data.
            parcel.setDataPosition(0);
            jsonDeserialize = SpayOrderInfo.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        return jsonDeserialize;
    }

    public CompatSpayOrderInfoDeserializer() {}
}
