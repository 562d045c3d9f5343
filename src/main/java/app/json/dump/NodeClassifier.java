package app.json.dump;

import app.task2.Port;
import app.task2.Stream2;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts the engine's nodes by their place in a link: a source has only output pins, a renderer
 * only input pins, a processor both.
 */
public final class NodeClassifier {

    public enum NodeType {
        SOURCE,
        PROCESS,
        RENDER,
        UNKNOWN
    }

    private NodeClassifier() {
    }

    /** The node's kind, from the directions of the pins it lists. */
    public static NodeType classify(Stream2 node) {
        boolean hasInput = false;
        boolean hasOutput = false;
        for (int i = 0; i < node.getCapacity(); i++) {
            Port port = node.getItem(i);
            if (port == null) {
                continue;
            }
            if (port.getDirection() == Port.PinDirection.PIN_DIRECTION_INPUT) {
                hasInput = true;
            } else if (port.getDirection() == Port.PinDirection.PIN_DIRECTION_OUTPUT) {
                hasOutput = true;
            }
        }
        if (hasOutput && !hasInput) {
            return NodeType.SOURCE;
        }
        if (hasInput && !hasOutput) {
            return NodeType.RENDER;
        }
        if (hasInput) {
            return NodeType.PROCESS;
        }
        return NodeType.UNKNOWN;
    }

    public static List<Stream2> sources(List<Stream2> nodes) {
        return select(nodes, NodeType.SOURCE);
    }

    public static List<Stream2> processors(List<Stream2> nodes) {
        return select(nodes, NodeType.PROCESS);
    }

    public static List<Stream2> renderers(List<Stream2> nodes) {
        return select(nodes, NodeType.RENDER);
    }

    /** The nodes of one kind, in the order the list holds them. */
    private static List<Stream2> select(List<Stream2> nodes, NodeType type) {
        ArrayList<Stream2> selected = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            Stream2 node = nodes.get(i);
            if (classify(node) == type) {
                selected.add(node);
            }
        }
        return selected;
    }
}
