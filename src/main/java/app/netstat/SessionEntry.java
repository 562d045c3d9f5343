/*
 * Mutable record of a session's listener, pending request context and connection; closed starts
 * false, while enabled and active start true.
 */
package app.netstat;

import app.net6.RequestContext;
import app.netstat.ConnectInfo;

public final class SessionEntry {
    public AlraRoInfo listener;
    public RequestContext pending;
    public ConnectInfo session;
    public boolean closed;
    public boolean enabled = true;
    public boolean active = true;
}
