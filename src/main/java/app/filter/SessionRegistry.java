/*
 * Keeps one static concurrent map from string keys to AlraRoInfo values, shared by all callers.
 */
package app.filter;

import app.netstat.AlraRoInfo;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public static final ConcurrentHashMap<String, AlraRoInfo> sessions = new ConcurrentHashMap<>();
}
