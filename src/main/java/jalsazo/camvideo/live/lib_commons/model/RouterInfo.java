/*
 * Mutable route description: scheme, host path and domain strings plus parameters keyed by
 * RouterParam, added one at a time by putParam or replaced as a whole by putParams.
 */
package jalsazo.camvideo.live.lib_commons.model;

import util.StringDecoder;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RouterInfo implements Serializable {

    public static final int $stable = 8;
    /**
     * LinkedHashMap keeps parameters in insertion order; putting an existing key again changes its
     * value but not its position.
     */
    private final Map<RouterParam, String> map = new LinkedHashMap<>();

    private String scheme = StringDecoder.decode("");

    private String hostPath = StringDecoder.decode("");

    private String domain = StringDecoder.decode("");

    public final String getDomain() {
        return this.domain;
    }

    public final String getHostPath() {
        return this.hostPath;
    }

    public final String getParam(RouterParam routerParam) {
        return this.map.get(routerParam);
    }

    /**
     * Returns the live map, not a copy, so edits by callers change this object.
     */
    public final Map<RouterParam, String> getPrams() {
        return this.map;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public final void putParam(RouterParam routerParam, String str) {
        this.map.put(routerParam, str);
    }

    public final void putParams(Map<RouterParam, String> map) {
        // Clears first, so keys missing from the argument are dropped rather than kept.
        this.map.clear();
        this.map.putAll(map);
    }

    public final void setDomain(String str) {
        this.domain = str;
    }

    public final void setHostPath(String str) {
        this.hostPath = str;
    }

    public final void setScheme(String str) {
        this.scheme = str;
    }
}
