// Stand-in for the NIM IM SDK's AudioAttachment (not served by any registry): a voice clip sent
// with a message, with its length in ms.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected void save(JSONObject o) throws JSONException {
        o.put("dur", duration);
    }
}
