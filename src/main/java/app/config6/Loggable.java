/*
 * Contract for a tagged item with an enabled flag, a timeout, flush and a suspending payload
 * getter; LogTags.tagFor puts a fixed prefix before the item's own tag.
 */
package app.config6;

import kotlin.coroutines.Continuation;

public interface Loggable {
    String getTag();

    boolean isEnabled();

    long getTimeoutMillis();

    void flush();

    Object getPayload(Continuation<? super Object> continuation);

    public final class LogTags {

        public static String tagFor(Loggable loggable) {
            return "nfigRepo:Co".substring("nfigRepo:Co".length() - 2, "nfigRepo:Co".length()) + "nfigRepo:Co".substring(0, "nfigRepo:Co".length() - 2) + loggable.getTag();
        }
    }
}
