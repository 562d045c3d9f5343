/*
 * Attachment with no fields and an empty summary. It keeps only the type code it was built with,
 * which the parser sets to 19, and writes an empty inner object.
 */
package app.chat.attach;

import json.ParamMap;

public final class EmptyAttachment extends BaseAttachment {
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

    public EmptyAttachment(int type) {
        super(type);
    }
}
