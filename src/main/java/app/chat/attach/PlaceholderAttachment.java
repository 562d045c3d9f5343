/*
 * Field-less attachment with an empty summary that writes an empty inner object, so only its type
 * code survives a round trip. The parser builds it for code 14.
 */
package app.chat.attach;

import json.ParamMap;

public final class PlaceholderAttachment extends BaseAttachment {
    @Override
    public final void readFromJson(ParamMap jSONObject) {
    }

    @Override
    public final String getSummary() {
        return "";
    }

    @Override
    public final ParamMap toJsonObject() {
        return new ParamMap();
    }

    public PlaceholderAttachment(int type) {
        super(type);
    }
}
