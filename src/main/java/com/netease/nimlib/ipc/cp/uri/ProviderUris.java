/*
 * Builds and recognises content URIs for the IPC preference providers. The matcher and the
 * type-to-prefix table are created lazily from the package name, on the first buildUri or matchUri
 * call that has a context. Both methods are synchronized on the class, so setup runs once. Type
 * codes 1 through 6 are registered for two authorities derived from the package name, but only the
 * second also gets URI prefixes. As a result, buildUri always produces URIs under that second
 * authority, while matchUri returns the code for either.
 */
package com.netease.nimlib.ipc.cp.uri;

import dispatch.StringHelper;

import app.flags.StringAppender;

import helpers.IndexedLoopHelper;

import app.thumbnail.CommonUtils;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

public final class ProviderUris {
    /**
     * A one-element array whose single entry is produced at class load by rotating a literal.
     */
    public static final String[] authorities = new String[] {
            "lueva".substring(5 - 2 % 5, 5).concat("lueva".substring(0, 5 - 2 % 5))
    };

    /**
     * Pairs a store name with a key; toString assembles its text with helper appenders.
     */
    public static class ProviderUriEntry {
        private String name;

        private String key;

        public ProviderUriEntry(String name, String key) {
            this.name = name;
            this.key = key;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            int off = 14 - 2 % 14;
            StringAppender.appendRotated("yInfo{name='Ke", off, 14, "yInfo{name='Ke".substring(0, off), builder);
            builder.append(name);
            builder.append('\'');
            off = 7 - 2 % 7;
            StringAppender.appendRotated("key=', ", off, 7, "key=', ".substring(0, off), builder);
            return StringHelper.finish(builder, key, "'}");
        }

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }
    }

    private static UriMatcher uriMatcher;
    private static SparseArray<String> uriTypes;

    /**
     * Must run before uriTypes is read; it replaces the matcher and the table together.
     */
    private static void initMatcher(Context context) {
        // 初始化UriMatcher对象
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriTypes = new SparseArray<>();

        int off = 24 - 2 % 24;
        // Each authority is the package name followed by a suffix built by rotating a literal.
        String preferenceStoreProviderAuthority = context.getPackageName() + "pc.provider.preference.i".substring(off, 24).concat("pc.provider.preference.i".substring(0, off));
        addUris(preferenceStoreProviderAuthority);
        off = 13 - 2 % 13;
        String inboundContentProviderAuthority = context.getPackageName() + "pc.provider.i".substring(off, 13).concat("pc.provider.i".substring(0, off));
        addUris(inboundContentProviderAuthority);
        addTypeUris(inboundContentProviderAuthority);
    }

    private static void addTypeUris(String authority) {
        // These type codes must equal the codes given to addURI, so that a URI built with code 1
        // is matched back to 1.
        uriTypes.put(1, IndexedLoopHelper.join("ntent://co", new StringBuilder(), authority, "tring//s"));
        uriTypes.put(2, IndexedLoopHelper.join("ntent://co", new StringBuilder(), authority, "oolean//b"));
        uriTypes.put(3, IndexedLoopHelper.join("ntent://co", new StringBuilder(), authority, "nteger//i"));
        uriTypes.put(4, IndexedLoopHelper.join("ntent://co", new StringBuilder(), authority, "ong//l"));
        uriTypes.put(5, IndexedLoopHelper.join("ntent://co", new StringBuilder(), authority, "loat//f"));
        uriTypes.put(6, IndexedLoopHelper.join("ntent://co", new StringBuilder(), authority, "oid//v"));
    }

    /**
     * Each pattern takes two wildcard segments, the name and then the key, matching the name + "/"
     * + key that buildUri appends.
     */
    private static void addUris(String authority) {
        // 为路径加上对应的匹配码
        uriMatcher.addURI(authority, CommonUtils.decode("ring/*/*st"), 1);
        uriMatcher.addURI(authority, CommonUtils.decode("olean/*/*bo"), 2);
        uriMatcher.addURI(authority, CommonUtils.decode("teger/*/*in"), 3);
        uriMatcher.addURI(authority, CommonUtils.decode("ng/*/*lo"), 4);
        uriMatcher.addURI(authority, CommonUtils.decode("oat/*/*fl"), 5);
        uriMatcher.addURI(authority, CommonUtils.decode("id/*/*vo"), 6);
    }

    public static synchronized Uri buildUri(Context context, String name, String key, int typeId) {
        // With no context and no earlier setup, null is returned instead of a URI.
        if (uriMatcher == null || uriTypes == null) {
            if (context == null) {
                return null;
            }
            initMatcher(context);
        }

        // A typeId outside 1 to 6 has no prefix, so string concatenation puts the text null at the
        // front of the URI.
        Uri uri = Uri.parse(uriTypes.get(typeId) + name + "/" + key);
        return uri;
    }

    public static synchronized int matchUri(Context context, Uri uri) {
        if (uriMatcher == null || uriTypes == null) {
            if (context == null) {
                // Returns 0 when setup cannot run; after setup, an unknown URI gets
                // UriMatcher.NO_MATCH, which is -1.
                return 0;
            }
            initMatcher(context);
        }

        return uriMatcher.match(uri);
    }
}
