// Stand-in for the NIM IM SDK's ImageAttachment (not served by any registry): an image sent with a
// message, with its size in pixels.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void save(JSONObject o) throws JSONException {
        o.put("w", width);
        o.put("h", height);
    }
}
