package app.filter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The text of the last failure of a request, by request URL (NetworkTransport.upload stores it).
 */
public final class RequestErrors {
    public static final ConcurrentHashMap<String, String> lastErrors = new ConcurrentHashMap<>();
}
