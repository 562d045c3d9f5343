/*
 * Exposes the current session id and a call to clear it.
 */
package app.config12;

public interface SessionProvider {
    void clear();
    String getSessionId();
}
