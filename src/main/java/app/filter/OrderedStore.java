package app.filter;

import ResultConstants.ClassMarker;

import java.util.LinkedHashMap;

@ClassMarker
public final class OrderedStore {
    /**
     * Shared static map that keeps insertion order; it is not synchronized.
     */
    public static final LinkedHashMap entries = new LinkedHashMap();
}
