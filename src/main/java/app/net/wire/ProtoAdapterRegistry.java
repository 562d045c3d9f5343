/*
 * Keeps one global two-level map from module name to packet name to a Pair of request and response
 * adapters, filled by register calls. Insertion order is kept at both levels.
 */
package app.net.wire;

import com.squareup.wire.ProtoAdapter;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProtoAdapterRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();

    public static void register(String moduleName, String packetName, ProtoAdapter requestAdapter, ProtoAdapter responseAdapter) {
        LinkedHashMap modules = registry;
        Map packets;
        // The inner map for a module is created on its first registration; registering the same
        // module and packet again replaces the earlier pair.
        if (modules.containsKey(moduleName)) {
            packets = (Map) modules.get(moduleName);
        } else {
            packets = new LinkedHashMap();
            modules.put(moduleName, packets);
        }

        if (packets != null) {
            packets.put(packetName, new Pair(requestAdapter, responseAdapter));
        }


    }
}
