// Stand-in for the NIM IM SDK's FileAttachment (not served by any registry): a file sent with a
// message. The stand-in uploads nothing (no NOS): the url it gets on sending names the local file.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;
    protected boolean forceUpload;
    protected String nosTokenSceneKey = "defaultIm";

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public boolean isForceUpload() {
        return forceUpload;
    }

    public void setForceUpload(boolean forceUpload) {
        this.forceUpload = forceUpload;
    }

    public String getNosTokenSceneKey() {
        return nosTokenSceneKey;
    }

    public void setNosTokenSceneKey(String nosTokenSceneKey) {
        this.nosTokenSceneKey = nosTokenSceneKey;
    }

    /** The local path goes out only when stored, not when sent. */
    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            if (!send && path != null) {
                o.put("path", path);
            }
            o.put("size", size);
            o.putOpt("md5", md5);
            o.putOpt("url", url);
            o.putOpt("name", displayName);
            o.putOpt("ext", extension);
            save(o);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    /** The subclasses' own fields. */
    protected void save(JSONObject o) throws JSONException {
    }
}
