/*
 * Reads and writes a per-key integer state in the store inherited from PrefsHolder, keyed by a
 * fixed prefix followed by the given string. ArtDownloader writes 1 when a download starts and 2
 * when it completes.
 */
package app.download5;

import app.flags.StringAppender;

public final class StatusStore extends PrefsHolder {
    public static final StatusStore INSTANCE = new StatusStore();

    public final int readStoredInt(String str) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("ate_st", 4, 6, "ate_st".substring(0, 4), builder);
        String key = builder.append(str).toString();
        // Returns the default 0 when no state has been stored for the key.
        return getStore().getInt(key, 0);
    }

    /**
     * Arguments come in the order value, then key, which matches putValue.
     */
    public final void writeStoredInt(int i, String str) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRotated("ate_st", 4, 6, "ate_st".substring(0, 4), builder);
        String key = builder.append(str).toString();
        putValue(i, key);
    }
}
