package audio;

import java.util.Vector;

import app.task2.Port;
import app.task2.Stream2;

/**
 * Picks a node's pins by direction and connection state, in the node's own pin order
 * (Stream2.getItem(0 .. getCapacity() - 1)).
 */
public final class Pins {

    public enum Filter {
        /** Only pins that are not connected yet. */
        PIN_NOT_CONNECTED,
        /** Only pins that are connected. */
        PIN_CONNECTED
    }

    private Pins() {
    }

    /** The node's input pins that pass the filter. */
    public static Vector<Port.Pin> inputPins(Stream2 node, Filter filter) {
        Vector<Port.Pin> pins = new Vector<>();
        for (int i = 0; i < node.getCapacity(); i++) {
            Port port = node.getItem(i);
            if (port instanceof Port.Pin && accepts(port, filter)) {
                pins.add((Port.Pin) port);
            }
        }
        return pins;
    }

    /** The node's output pins that pass the filter. */
    public static Vector<Port.Params> outputPins(Stream2 node, Filter filter) {
        Vector<Port.Params> pins = new Vector<>();
        for (int i = 0; i < node.getCapacity(); i++) {
            Port port = node.getItem(i);
            if (port instanceof Port.Params && accepts(port, filter)) {
                pins.add((Port.Params) port);
            }
        }
        return pins;
    }

    private static boolean accepts(Port port, Filter filter) {
        if (filter == Filter.PIN_CONNECTED) {
            return port.isConnected();
        }
        return filter != Filter.PIN_NOT_CONNECTED || !port.isConnected();
    }
}
