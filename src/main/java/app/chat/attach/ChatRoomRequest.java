package app.chat.attach;

import json.ParamMap;

/**
 * A chat room request sent as a message (AttachParser creates it for type 12). Nothing draws its
 * fields, so the data object is kept as it was read and written back as it is.
 */
public final class ChatRoomRequest extends BaseAttachment {
    private ParamMap data;

    public ChatRoomRequest() {
        super(12);
    }

    @Override
    public final void readFromJson(ParamMap jSONObject) {
        this.data = jSONObject;
    }

    @Override
    public final String getSummary() {
        return "";
    }

    @Override
    public final ParamMap toJsonObject() {
        return data != null ? data : new ParamMap();
    }
}
