/*
 * Gson-mapped holder of a path, a proxy token and a reviewer flag, whose string getters never
 * return null.
 */
package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.annotations.SerializedName;

public final class MidFeedBackPath {

    public static final int $stable = 8;

    @SerializedName("cproxy_token")
    private String cProxyToken;

    /**
     * Stays false when the key is absent from the JSON.
     */
    @SerializedName("is_reviewer")
    private boolean isReviewer;
    private String path;

    public final String getCProxyToken() {
        // A missing or null cproxy_token reads as an empty string, so callers need no null check;
        // getPath does the same for path.
        String str = this.cProxyToken;
        return str == null ? "" : str;
    }

    public final String getPath() {
        String str = this.path;
        return str == null ? "" : str;
    }

    public final boolean isReviewer() {
        return this.isReviewer;
    }

    public final void setCProxyToken(String str) {
        this.cProxyToken = str;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    public final void setReviewer(boolean isReviewer) {
        this.isReviewer = isReviewer;
    }
}
