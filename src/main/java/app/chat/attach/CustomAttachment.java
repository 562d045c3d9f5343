/*
 * Wraps each attachment's own fields in an envelope that also holds its numeric type, producing
 * the string the messaging SDK stores and sends. Subclasses supply the inner object and read it
 * back.
 */
package app.chat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.UnsupportedEncodingException;

import json.ParamMap;

public abstract class CustomAttachment implements MsgAttachment {

    /**
     * Public and mutable; BaseAttachment's constructor sets it.
     */
    public int type;

    /**
     * The send flag is ignored, so sending and storing produce the same text. A null inner object
     * drops that entry, leaving only the type.
     */
    @Override
    public final String toJson(boolean send) {
        ParamMap toJsonObject = toJsonObject();
        ParamMap jSONObject = new ParamMap();
        jSONObject.putValue(this.type, "ty".concat("pe"));
        if (toJsonObject != null) {
            jSONObject.putValue(toJsonObject, "da".concat("ta"));
        }
        return jSONObject.toJsonString();
    }

    public abstract void readFromJson(ParamMap jSONObject) throws UnsupportedEncodingException;

    public abstract ParamMap toJsonObject();
}
