/*
 * Pairs a string key with an array of URIs behind UriProvider. getCode converts the key through
 * VideoUtils.toInteger and returns 0 whenever that yields null.
 */
package uri;

import app.player.util.VideoUtils;

import android.net.Uri;

public final class UriBundle implements UriProvider {

    public final String key;
    public final Uri[] uris;

    public UriBundle(String str, Uri[] uriArr) {
        this.key = str;
        this.uris = uriArr;
    }

    @Override
    public final Uri[] getUris() {
        return this.uris;
    }

    @Override
    public final int getCode() {
        Integer integer = VideoUtils.toInteger(this.key);
        if (integer != null) {
            return integer.intValue();
        }
        return 0;
    }
}
