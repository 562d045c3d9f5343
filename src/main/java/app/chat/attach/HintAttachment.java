/*
 * Holds one hint text as an attachment and reads and writes it under a single key, built by the
 * same substring expression in readFromJson and toJsonObject, so both must change together.
 */
package app.chat.attach;

import json.ParamMap;

public final class HintAttachment extends BaseAttachment {
    private String hintMsg;

    public HintAttachment() {
        super(18);
    }

    @Override
    public final void readFromJson(
            ParamMap json) {
        if (json != null) {
            // rebuilds the key from its rotated form
            int split = 8 - 2 % 8;
            String head = "nt_msghi".substring(0, split);
            this.hintMsg = json.readString("nt_msghi".substring(split, 8).concat(head));
        }
    }

    @Override
    public final String getSummary() {
        String msg = this.hintMsg;
        // A missing hint yields an empty summary rather than null.
        return msg == null ? "" : msg;
    }

    public final String getHint() {
        return this.hintMsg;
    }

    @Override
    public final ParamMap toJsonObject() {
        ParamMap json = new ParamMap();
        int split = 8 - 2 % 8;
        String head = "nt_msghi".substring(0, split);
        json.put("nt_msghi".substring(split, 8).concat(head), this.hintMsg);
        return json;
    }
}
