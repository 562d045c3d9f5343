/*
 * Contract for a remote configuration source: fetch is a suspend-style call that delivers a String
 * through the continuation, along with the source's timestamp, label, validity flag and a refresh
 * hook.
 */
package app.alraro;

import kotlin.coroutines.Continuation;

public interface RemoteConfig2 {
    Object fetch(Continuation<? super String> continuation);

    long getTimestamp();

    String getSource();

    boolean isValid();

    void refresh();

    public final class RemoteConfigUtil {
        public static String describe(RemoteConfig2 cfg) {
            // Here i is 11 - 2 % 11 = 9, so the last two characters are moved before the first
            // nine, and the source label is appended after them.
            int i = 11 - 2 % 11;
            String substring = "nfigRepo:Co".substring(0, i);
            String substring2 = "nfigRepo:Co".substring(i, 11);
            StringBuilder sb = new StringBuilder();
            sb.append(substring2);
            sb.append(substring);
            return sb.toString() + cfg.getSource();
        }
    }
}
