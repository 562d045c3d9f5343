package session;

/**
 * The RPC session a remote client is built for: the business session or the social business
 * session. Its name is handed to the client together with the HTTP and WebSocket addresses.
 */
public enum SessionMode {
    Biz,
    SocialBiz;

    public String getName() {
        return name();
    }
}
